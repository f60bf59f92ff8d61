/*
 * A promise executor that judges a finished request. A 401 status starts a token refresh, an
 * auth-invalid error code clears the token, and in every other case it resolves with whether the
 * status was 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class VipTokenRefresh(private val response: RequestSuccess<APIResponse<VipConfigType>>) :
    ((Boolean?) -> Unit, (reason: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (Boolean?) -> Unit, _reject: (reason: Any?) -> Unit): Unit {
        if (numberEquals(response.statusCode, 401)) {
            // 刷新token
            handleRefreshToken().then(VipRefreshResolver(resolve)).`catch`(VipRefreshCatch(resolve))
            // This return keeps the resolve below from also running, because the refresh callbacks
            // settle the promise.
            return
        }
        // The token is cleared without returning early, so a 200 status with this error code still
        // resolves true.
        if (numberEquals(response.data?.errCode,errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken()
        }
        resolve(numberEquals(response.statusCode, 200))
    }
}
