/*
 * Gives a Gson TypeToken that captures Boolean, so the type is still known at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class BooleanTypeToken : TypeToken<Boolean>()
