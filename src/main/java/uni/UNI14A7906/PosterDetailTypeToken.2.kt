/*
 * Type token for the bare PosterDetailInfoType payload, without the APIResponse wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PosterDetailTypeToken : TypeToken<PosterDetailInfoType>()
