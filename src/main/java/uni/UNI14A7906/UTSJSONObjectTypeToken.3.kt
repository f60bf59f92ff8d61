/*
 * Gson type token whose subclassing captures the UTSJSONObject type at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

open class UTSJSONObjectTypeToken : TypeToken<UTSJSONObject>()
