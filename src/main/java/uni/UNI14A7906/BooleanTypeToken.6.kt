/*
 * Wraps Boolean in a Gson TypeToken so the type can be looked up at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanTypeToken : TypeToken<Boolean>()
