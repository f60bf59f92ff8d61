/*
 * Acts as an onRequestEnd hook for the push-id binding call. It resolves true to accept, false to
 * reject, or null to ask for a resend. It never rejects, because a failed or unsuccessful refresh
 * also resolves false.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object BindJpushRidXRequest2 : (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?>(fun(resolve, reject){
            if (numberEquals(response.statusCode, 401)) {
                // after a successful token refresh, resolve empty so the request is sent again
                handleRefreshToken()
                    .then(fun(refreshed: Boolean) {
                        if (refreshed) {
                            resolve(null)
                            return
                        }
                        resolve(false)
                    })
                    .`catch`(fun() {
                        resolve(false)
                    })
                return
            }
            // Clearing the token does not change the result: a 200 carrying the auth-invalid code
            // still resolves true.
            if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        })
    }
}
