/*
 * Resolves how the request pipeline continues after a pay-status query. For a 401 it refreshes the
 * token and resolves null (retry) or false. Otherwise it resolves true only for status 200,
 * clearing the token on an auth-invalid error code.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val QueryPayStatusOnRequestEnd = fun(response: RequestSuccess<APIResponse<TransactionResultType>>): UTSPromise<Boolean?> {
	console.log("onRequestEnd", response)
	return UTSPromise(fun(
		resolve: (value: Boolean?) -> Unit,
		_reject: (reason: Any?) -> Unit
	) {
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(fun(result: Boolean){
				if (result == true) {
					resolve(null)
				} else {
					resolve(false)
				}
				}).`catch`(fun() {
					resolve(false)
				})
			// The return keeps resolve from firing twice.
			return
		}

		if (numberEquals((response.data)?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			console.error("清除token")
			clearToken()
		}

		resolve(numberEquals(response.statusCode, 200))
	})
}
