/*
 * Settles a login request's promise from its HTTP result. A 401 starts a token refresh, and other
 * responses resolve true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class LoginAuthResponseHandler (private val response: RequestSuccess<APIResponse<LoginResultType>>) : ((Boolean?) -> Unit, (Any?) -> Unit) -> Unit {
	override operator fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
		if (numberEquals(response.statusCode, 401)) {
			handleRefreshToken().then(RefreshTokenResolver(resolve)).`catch`(RefreshTokenRejecter(resolve));
		} else {
			// An auth-invalid error code clears the stored token before the promise resolves.
			if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
				console.error("清除token");
				clearToken();
			}
			resolve(numberEquals(response.statusCode, 200));
		}
	}
}
