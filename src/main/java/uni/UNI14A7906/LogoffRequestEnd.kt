/*
 * Converts a finished request into a promise of whether it succeeded, handling expired or invalid
 * authentication first.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object LogoffRequestEnd: (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?>{ resolve, _reject ->
            // On 401, refresh the token and let the refresh callbacks resolve
            if (numberEquals(response.statusCode, 401)) {
                // Either refresh outcome resolves the promise; the return stops the status check
                // below from resolving it a second time.
                handleRefreshToken().then(LogoffResolveBoolean { v -> resolve(v as Boolean?) }).`catch`(LogoffResolveFalse { v -> resolve(v as Boolean?) })
                return@UTSPromise
            }
            // An auth-invalid errCode in the body clears the token but still falls through to the
            // status check.
            if (numberEquals(((response.data)?.errCode), (errorCodes["USER_AUTH_INVALID"]))) {
                console.error("清除token")
                clearToken()
            }
            // Only status 200 yields true; a 204, for instance, resolves false.
            resolve(numberEquals(response.statusCode, 200))
        }
    }
}
