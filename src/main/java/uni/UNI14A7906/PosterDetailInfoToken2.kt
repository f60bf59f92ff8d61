/*
 * Type token that lets Gson deserialize JSON into PosterDetailInfoType.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PosterDetailInfoToken2 : TypeToken<PosterDetailInfoType>() {
}
