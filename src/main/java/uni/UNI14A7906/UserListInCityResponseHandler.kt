/*
 * Judges a city user list response as a promise of Boolean or null, and tries to renew the token
 * on a 401.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UserListInCityResponseHandler = { response: RequestSuccess<APIResponse<UTSArray<CityUserListItemType>>> ->
	console.log("onRequestEnd", response)
	UTSPromise<Boolean?>(fun(resolve: (res: Boolean?) -> Unit, _reject: (err: Any?) -> Unit) {
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(fun(isSuccess: Boolean) {
				if (isSuccess) {
					// A renewed token resolves null, which the userDetailInfoXRequest flow reads
					// as a signal to resend.
					resolve(null)
				} else {
					resolve(false)
				}
			})
				.`catch`(fun() {
					resolve(false)
				})
			// Returns so the status check below cannot resolve first.
			return
		} else if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			console.error("清除token"); clearToken()
		}
		// Only status 200 resolves true, even after the token was cleared.
		resolve(numberEquals(response.statusCode, 200))
	})
}
