/*
 * Decides after an address-destroy request whether to continue (true), fail (false) or retry
 * (null). A 401 starts a token refresh and resolves null only when the refresh reports success.
 * Any other status resolves true only for 200. A USER_AUTH_INVALID error code clears the stored
 * token before the status check.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val AddressDestroyRequestEnd = { response: RequestSuccess<APIResponse<Boolean>> ->
    console.log("onRequestEnd", response)
    UTSPromise<Boolean?> { resolve, reject ->
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then { it: Boolean ->
                if (it) {
                    resolve(null) // null will retry the same api request
                } else {
                    resolve(false)// false will not retry any requests;
                }
            }.`catch` { _: Any ->
                resolve(false)// will not retry requests;
            }
        } else {
            val errCode: Number? = response.data?.errCode;
            if (numberEquals(errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            if (numberEquals(response.statusCode, 200)) {
                resolve(true)
            } else {
                resolve(false)
            }
        }

    }
}
