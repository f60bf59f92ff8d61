/*
 * Gson type token for an APIResponse holding a list of DistrictItemType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class DistrictListResponseRawTypeToken : TypeToken<APIResponse<UTSArray<DistrictItemType>>>()
