/*
 * Settles a promise from one finished request. A 401 starts a token refresh, and the refresh
 * outcome settles the promise. Otherwise, a body errCode matching the USER_AUTH_INVALID entry
 * clears the token, and the promise resolves to whether the status is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class AuthRetryExecutor(
    private val response: RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>
) : (
    (success: Boolean?) -> Unit,
    (reason: Any?) -> Unit
) -> Unit {

    override fun invoke(
        resolve: (success: Boolean?) -> Unit,
        reject: (reason: Any?) -> Unit
    ) {
        // On 401 the token is refreshed before the result is settled
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken()
                .then(ReauthResultHandler(resolve))
                .catch(ReauthFailureHandler(resolve))
            // Returning here stops the status check below from resolving the promise a second time
            // before the refresh settles it.
            return
        }

        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("\u6e05\u9664token")
            clearToken()
        }

        resolve(numberEquals(response.statusCode, 200))
    }
}
