/*
 * Gson type token describing UTSJSONObject, used for generic deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class ParseDistrictLocationParseType: TypeToken<UTSJSONObject>() {
}
