/*
 * Sets the register request's continue flag. A 401 starts a token refresh and resolves null on
 * success or false on failure. Any other response clears the token for the USER_AUTH_INVALID error
 * code, then resolves whether the status is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class AuthRegisterRefreshCheck(
	private val response: RequestSuccess<APIResponse<LoginResultType>>
) : ((Any?, Any?) -> Unit) {
	override fun invoke(p1: Any?, p2: Any?) {
		return invoke(p1 as ((Any?) -> Unit), p2 as ((Any?) -> Unit))
	}

	fun invoke(resolve: ((data: Any?) -> Unit), _reject: ((data: Any?) -> Unit)) {
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(AuthRegisterResolveBoolean(resolve)).`catch`(AuthRegisterResolveFalse(resolve))
			return
		}
		val devRes = response.data
		if (numberEquals(devRes?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			console.error("清除token")
			clearToken()
		}
		resolve(numberEquals(response.statusCode, 200))
	}
}
