/*
 * Treats a response as successful only when its errCode equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object LoveLogSuccessCheck : ((APIResponse<Number>) -> Boolean) {
	override operator fun invoke(response: APIResponse<Number>): Boolean {
		return numberEquals(response.errCode, 200)
	}
}
