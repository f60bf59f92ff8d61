/*
 * Promise executor for a finished response: status 401 hands resolution to the token refresh
 * handlers, while any other status resolves right away, and the executor never rejects.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class LogoutResponseExecutor(private val response: RequestSuccess<APIResponse<Boolean>>): ((value: Boolean?) -> Unit, (reason: Any?) -> Unit) -> Unit {
	override operator fun invoke(resolve: (value: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit) {
		val isRefreshToken = numberEquals(response.statusCode, 401)
		if (isRefreshToken) {
			handleRefreshToken()
				.then(LogoutRefreshSuccess(resolve))
				.`catch`(LogoutRefreshFailure(resolve))
		}else{
			if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
				console.error("清除token")
				clearToken()
					
			}
			// Resolves true only for 200; for example, 204 resolves false, as does any other
			// non-200 status.
			resolve(numberEquals(response.statusCode, 200))

		}
	}
}
