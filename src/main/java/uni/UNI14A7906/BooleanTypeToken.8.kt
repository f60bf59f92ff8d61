/*
 * Gson type token whose subclassing captures the Boolean type for deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class BooleanTypeToken : TypeToken<Boolean>()
