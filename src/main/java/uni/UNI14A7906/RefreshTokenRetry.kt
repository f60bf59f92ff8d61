/*
 * Settles a Boolean promise from a finished request. A 401 status starts a token refresh. For any
 * other status, an errCode that matches USER_AUTH_INVALID first clears the token, and the result
 * is whether the status was 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class RefreshTokenRetry(private val response: RequestSuccess<APIResponse<Boolean>> /* RequestSuccess<APIResponse<Boolean>> */) : ((value: Boolean?) -> Unit, (error: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (value: Boolean?) -> Unit, reject: (error: Any?) -> Unit) {
        if (numberEquals(response.statusCode, 401)) {
            // Both refresh handlers are given resolve, not reject.
            handleRefreshToken()
                .then(RefreshTokenResolver(resolve))
                .`catch`(RefreshTokenFailure(resolve))
        } else {
            // A null data gives a null errCode, which skips the token clearing below.
            val errCode = (response.data as APIResponse<*>?)?.errCode
            if (numberEquals(errCode, errorCodes.get("USER_AUTH_INVALID"))) {
                console.error("清除token")
                clearToken()
            }
            // For example, status 500 resolves false and status 200 resolves true.
            resolve(numberEquals(response.statusCode, 200))
        }
    }
}
