/*
 * Settles the onRequestEnd promise from the response. A 401 status starts a token refresh whose
 * outcome resolves it. An errCode equal to errorCodes USER_AUTH_INVALID calls clearToken, and
 * otherwise the result is true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class CancelPosterLoveResponseHandler(
	protected var response: RequestSuccess<APIResponse<Boolean>>
) : ((data: Boolean?) -> Unit, (err: Any?) -> Unit) -> Unit {
	override fun invoke(resolve: (data: Boolean?) -> Unit, _reject: (err: Any?) -> Unit) {
		if (numberEquals(this.response.statusCode, 401)) {
			// 需要刷新 token 再再进行请求
			handleRefreshToken().then(CancelPosterLoveResolve(resolve))
				.`catch`(CancelPosterLoveRefreshFailed(resolve))
			// Returning here leaves the promise to settle from the refresh callbacks and skips the
			// status-200 check.
			return
		}
		// 身份过期
		if (numberEquals((this.response.data as APIResponse<Boolean>?)?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			console.error("清除token")
			clearToken()
		}

		// 否则判断响应
		resolve(numberEquals(this.response.statusCode, 200))
	}
}
