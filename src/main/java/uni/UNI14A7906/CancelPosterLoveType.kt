/*
 * Gson TypeToken that captures Boolean so the generic type is available at runtime.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

open class CancelPosterLoveType : TypeToken<Boolean>()
