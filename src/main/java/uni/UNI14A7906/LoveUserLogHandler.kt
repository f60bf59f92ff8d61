/*
 * Works as a promise executor that judges a finished request with the true/false/null meaning that
 * logoutRequestSuspend reads from onRequestEnd. A 401 status tries a token refresh and resolves
 * null (send again) on success or false otherwise. Any other status resolves true only for 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class LoveUserLogHandler(private val response: RequestSuccess<*>): (((Boolean?) -> Unit), ((Any) -> Unit)) -> Unit {
    override fun invoke(resolve: ((Boolean?) -> Unit), reject: ((Any) -> Unit)) {
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken()
                .then({ refresh: Boolean ->
                if (refresh) {
                    resolve(null)
                } else {
                    resolve(false)
                }
            })
            .`catch`({ ->
                resolve(false)
            })
            // Returning here keeps the 200 check below from resolving a second time.
            return
        }
        val data = (response.data as APIResponse<*>?)
        // An errCode equal to USER_AUTH_INVALID clears the stored token, but the status code alone
        // still decides the result.
        if (numberEquals(data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken()
        }
        resolve(numberEquals(response.statusCode, 200))
    }
}
