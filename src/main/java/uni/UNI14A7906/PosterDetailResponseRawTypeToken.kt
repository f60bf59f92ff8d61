/*
 * Captured wrapper type; the launcher reads only its raw class name.
 */
package uni.UNI14A7906

import io.dcloud.uts.gson.reflect.TypeToken

class PosterDetailResponseRawTypeToken : TypeToken<APIResponse<PosterDetailInfoType>>()
