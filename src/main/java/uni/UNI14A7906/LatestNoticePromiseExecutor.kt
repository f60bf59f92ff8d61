/*
 * Decides whether a finished latest-notice request counts as successful and resolves the promise
 * with a Boolean.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class LatestNoticePromiseExecutor (
    private val response: RequestSuccess<APIResponse<LatestMessageType>>
): ((res: Boolean?) -> Unit, (error: Any) -> Unit) -> Unit {
    override fun invoke(resolve: (res: Boolean?) -> Unit,_reject: (error: Any) -> Unit) {
        // A 401 status hands the outcome to the refresh-token chain, which gets resolve in both
        // its success and its failure path.
        if(numberEquals(response.statusCode, 401)){
            // Refresh the token first; the refreshed result decides the outcome
            handleRefreshToken().then(RefreshTokenResolver(resolve)).catch(RefreshTokenFailure(resolve))
            return
        }
        // An errCode equal to the USER_AUTH_INVALID entry clears the token, yet the promise still
        // resolves below.
        if(numberEquals((response.data as APIResponse<LatestMessageType>?)?.errCode, errorCodes["USER_AUTH_INVALID"])){
            console.error("清除token")
            clearToken()
        }
        // Only status 200 resolves true; 404 or 500 resolves false.
        resolve(numberEquals(response.statusCode, 200))
    }
}
