/*
 * Second Gson type token for the same district-item array type.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class DistrictListTypeToken : TypeToken<UTSArray<DistrictItemType>>()
