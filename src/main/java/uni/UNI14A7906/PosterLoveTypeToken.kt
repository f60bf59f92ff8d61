/*
 * Captures Boolean as a runtime type token, since generic types are erased.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PosterLoveTypeToken : TypeToken<Boolean>()
