/*
 * Counts a login response as successful only when its errCode equals 200, compared with
 * numberEquals.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object WechatLoginSuccessCheck : (APIResponse<LoginResultType>) -> Boolean {
	override fun invoke(response: APIResponse<LoginResultType>): Boolean {
		return numberEquals(response.errCode, 200)
	}
}
