/*
 * Keeps the generic district API response type available at runtime through a TypeToken subclass.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class DistrictResponseTypeToken : TypeToken<APIResponse<UTSArray<DistrictItemType>>>()
