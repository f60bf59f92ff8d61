/*
 * Promise executor that turns a finished response into a Boolean, which is true only for HTTP 200
 * when no refresh is involved. On a 401 the result comes from handleRefreshToken, and if the
 * refresh fails the status check runs instead.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class UpdateFollowStateRetryExecutor(
	private val response: RequestSuccess<APIResponse<Boolean>>
) : ((Boolean) -> Unit, (Any?) -> Unit) -> Unit {
	override fun invoke(resolve: (Boolean) -> Unit, _reject: (Any?) -> Unit) {
		if (numberEquals(response.statusCode, 401)) {
			// 授权无效，尝试刷新令牌
			val onRefreshed = fun(result: Boolean) {
				resolve(result)
			}
			// Here the status is known to be 401, so this fallback always resolves false.
			val onRefreshFailed = fun() {
				resolve(numberEquals(response.statusCode, 200))
			}
			handleRefreshToken().then(onRefreshed).`catch`(onRefreshFailed)
			// Returning here skips the token-clearing check below for 401 responses.
			return
		}
		val res = response.data
		// An errCode matching the USER_AUTH_INVALID entry clears the token, but the result still
		// follows the HTTP status, so 200 with that errCode resolves true.
		if (numberEquals(res?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
			console.error("清除token")
			clearToken();
		}
		resolve(numberEquals(response.statusCode, 200))
	}
}
