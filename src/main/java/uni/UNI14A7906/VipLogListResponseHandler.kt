/*
 * Checks a finished request and resolves a three-way result. A 401 status starts a token refresh:
 * a successful refresh resolves null so the request is retried, while a failed or rejected refresh
 * resolves false. A USER_AUTH_INVALID error code clears the stored token.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val VipLogListResponseHandler = fun(response: RequestSuccess<APIResponse<UTSArray<VipLogItemType>>>): UTSPromise<Boolean?> {
	console.log("onRequestEnd", response)

	return UTSPromise<Boolean?> { resolve, reject ->
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(fun(it: Boolean) {
				if (it == true) {
					// 重新去请求
					resolve(null)
				} else {
					// 请求失败
					resolve(false)
				}
			}).`catch`(fun() {
				resolve(false)
			})
			return@UTSPromise
		} else if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
			// 清除token
			console.error("清除token")
			clearToken()
		}

		// This line is also reached after the token is cleared, so only a 200 status resolves
		// true.
		resolve(numberEquals(response.statusCode, 200))
	}

}
