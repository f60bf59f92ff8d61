/*
 * Logs each finished request and returns a promise. Its executor, RefreshTokenRetry, chooses
 * between a token refresh and a check for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object RequestEndHandler : (RequestSuccess<APIResponse<Boolean>> /* RequestSuccess<APIResponse<Boolean>> */) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise(RefreshTokenRetry(response))
    }
}
