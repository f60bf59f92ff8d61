/*
 * Decides the value of the request-end promise. A 401 starts a token refresh and resolves null if
 * it succeeds, false if it fails. Otherwise, an auth-invalid errCode clears the token, and the
 * value is whether the status is 200. For example, a status of 500 resolves false.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class ResponseHandler(private val response: RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>) : ((res: Boolean?) -> Unit, (res: Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (res: Boolean?) -> Unit, _reject: (res: Any?) -> Unit) {
        // Unauthorized: try to refresh the token and let the caller retry
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(RefreshTokenCallback(resolve)).`catch`(RefreshTokenRejectCallback(resolve))
            return
        }
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken()
        }
        resolve(numberEquals(response.statusCode, 200))
    }
}
