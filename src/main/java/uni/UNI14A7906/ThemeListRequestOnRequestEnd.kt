/*
 * Checks each finished theme-list response and resolves to true, false or null. A 401 status
 * starts a token refresh. A successful refresh resolves null so the caller sends the request
 * again, while a failed or rejected refresh resolves false. Any other status resolves true only
 * for exactly 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val ThemeListRequestOnRequestEnd: (RequestSuccess<APIResponse<UTSArray<ThemeItemType>>>) -> UTSPromise<Boolean?> = fun(response: RequestSuccess<APIResponse<UTSArray<ThemeItemType>>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    return UTSPromise(fun(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(fun(success: Boolean): Unit {
                if (success) {
                    resolve(null as Boolean?)
                } else {
                    resolve(false)
                }
            }
            ).`catch`(fun(): Unit {
                resolve(false)
            }
            )
        } else {
            // The token is cleared on this application error code, but the result still depends on
            // the status, so a 200 still resolves true.
            if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        }
    }
    )
}
