/*
 * Treats a response as successful only when the errCode in its body equals 200; the HTTP status is
 * not checked.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

internal object LatestNoticeSuccessCheck: (APIResponse<LatestMessageType>) -> Boolean {
	override fun invoke(response: APIResponse<LatestMessageType>): Boolean {
		return numberEquals(response.errCode, 200)
	}
}
