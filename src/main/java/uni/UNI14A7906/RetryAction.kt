/*
 * Promise executor that decides what the request-end promise settles with, based on a finished
 * response. A 401 status hands resolution to the token refresh handlers. Otherwise an auth-invalid
 * error code clears the stored token first.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class RetryAction(private val response: RequestSuccess<APIResponse<MemberSmInfoType?>>): ((result: Boolean?) -> Unit, (err: Any?) -> Unit) -> Unit {
	override operator fun invoke(resolve: (result: Boolean?) -> Unit, _reject: (err: Any?) -> Unit) {
		// An expired session triggers a token refresh; success resolves with null, failure with false
		if (numberEquals(response.statusCode, 401)) {
			(handleRefreshToken.invoke() as UTSPromise<Boolean>).then(RefreshTokenResultHandler(resolve)).`catch`(RefreshTokenFailureHandler(resolve))
			// Returning here stops resolve from also being called below while the refresh is still
			// pending.
			return
		}
		if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			console.error("清除token");
			clearToken.invoke()
		}
		// For example, status 200 resolves true and status 500 resolves false, whether or not the
		// token was cleared.
		resolve(numberEquals(response.statusCode, 200))
	}
}
