/*
 * Captures UTSJSONObject as a reflectable generic type for gson conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class MyCountDataXRequestTypeToken : TypeToken<UTSJSONObject>() {
}
