/*
 * Captures APIResponse<UTSArray<DistrictItemType>> for Gson, whose generic arguments erasure would
 * drop.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class DistrictListResponseTypeToken : TypeToken<APIResponse<UTSArray<DistrictItemType>>>()
