/*
 * Gson type token that captures the generic type of a district-item array.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class DistrictListDataTypeToken : TypeToken<UTSArray<DistrictItemType>>()
