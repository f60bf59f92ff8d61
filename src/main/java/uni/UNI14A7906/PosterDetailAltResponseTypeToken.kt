/*
 * Captures the full APIResponse<PosterDetailInfoType> type used to parse response bodies.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PosterDetailAltResponseTypeToken : TypeToken<APIResponse<PosterDetailInfoType>>()
