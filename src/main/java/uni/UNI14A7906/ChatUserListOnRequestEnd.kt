/*
 * Decides whether a chat-user response is accepted. It resolves true only for status 200, and a
 * 401 defers the decision to a token refresh.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object OnRequestEndObject : (RequestSuccess<APIResponse<UTSArray<ChatUserItemType>>>) -> UTSPromise<Boolean?> {
	override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<ChatUserItemType>>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response)
		return UTSPromise<Boolean?> { resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit ->

			if (numberEquals(response.statusCode, 401)) {
				// a refreshed token retries the request, otherwise it fails
				handleRefreshToken().then({ value: Boolean ->
					if (value) {
						// Null asks the caller to resend instead of accepting or failing.
						resolve(null)
					} else {
						resolve(false)
					}
				}).catch(fun() {
					resolve(false)
				})
				// This return keeps the status check below from resolving before the refresh
				// finishes.
				return@UTSPromise
			} else if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
				console.error("清除token");
				// Clearing the token does not end the call, and the status code below still
				// decides the result.
				clearToken()
			}
			resolve(numberEquals(response.statusCode, 200))
		}
	}
}
