/*
 * Gson type token capturing PosterDetailInfoType for generic deserialization.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PosterDetailInfoToken1 : TypeToken<PosterDetailInfoType>() {
}
