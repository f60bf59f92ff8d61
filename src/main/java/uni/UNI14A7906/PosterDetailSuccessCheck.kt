/*
 * Treats a response as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object PosterDetailSuccessCheck : Function1<APIResponse<PosterDetailInfoType>, Boolean> {
	override fun invoke(res: APIResponse<PosterDetailInfoType>): Boolean {
		return numberEquals(res.errCode, 200)
	}
}
