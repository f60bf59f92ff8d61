/*
 * Treats a login response as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object LoginAuthSuccessCheck : (APIResponse<LoginResultType>) -> Boolean {
	override fun invoke(response: APIResponse<LoginResultType>): Boolean {
		return numberEquals(response.errCode, 200);
	}
}
