/*
 * Decides the Boolean result of a finished request. A 401 reply triggers a token refresh, and the
 * refresh callbacks settle the result. Any other status resolves true only for 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class SaveSmInfoResponseHandler (
        private val response: RequestSuccess<APIResponse<Boolean>>
    ): ((value: Boolean?) -> Unit, (reason: Any?) -> Unit) -> Unit {
        override fun invoke(resolve: (value: Boolean?) -> Unit, reject: (reason: Any?) -> Unit): Unit {
            if (numberEquals(response.statusCode, 401)) {
                // Expired token: refresh it and let the refresh callbacks resolve the result
                handleRefreshToken()
                    .then(RefreshTokenResolver(resolve))
                    .catch(RefreshTokenFailure(resolve));
            } else {
                val data = response.data;
                // A body errCode that matches the USER_AUTH_INVALID entry clears the stored token
                // before resolving.
                if (numberEquals(data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                    console.error("清除token");
                    clearToken();
                }
                // For example, a 500 status resolves false even when the token was kept.
                resolve(numberEquals(response.statusCode, 200));
            };
        }
    }
