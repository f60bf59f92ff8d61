/*
 * Captures PosterDetailInfoType so that its generic type can be read at runtime for conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PosterDetailTypeToken: TypeToken<PosterDetailInfoType>() {
}
