/*
 * Decides whether a coin-info response is accepted, rejected or should be resent. A 401 status
 * attempts a token refresh and resolves null to request a resend if the refresh succeeds,
 * otherwise false. Any other status resolves true only for 200, after first clearing the token
 * when errCode matches USER_AUTH_INVALID.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal val SyncCoinInfoXRequest1OnRequestEnd: (response: RequestSuccess<APIResponse<Number>>) -> UTSPromise<Boolean?> = { response ->
	console.log("onRequestEnd", response)
	UTSPromise<Boolean?>(fun(resolve: (value: Boolean?) -> Unit, _reject: (error: Any?) -> Unit) {
		if (numberEquals(response.statusCode, 401)) {
			((handleRefreshToken)() as UTSPromise<Boolean>).then(fun(res: Boolean): Unit {
				if (res) {
					resolve(null)
				} else {
					resolve(false)
				}
			} as (res: Boolean) -> Unit).catch(fun() {
				resolve(false)
			} as () -> Unit)
		} else {
			if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
				console.error("清除token")
				clearToken()
			}
			resolve(numberEquals(response.statusCode, 200))
		}
	} as (resolve: (value: Boolean?) -> Unit, reject: (error: Any?) -> Unit) -> Unit)
}
