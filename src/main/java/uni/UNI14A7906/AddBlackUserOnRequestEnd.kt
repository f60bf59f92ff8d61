/*
 * Request-end hook that logs the raw success response and returns a promise whose Boolean-or-null
 * outcome is decided by AddBlackUserPromiseBody.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object AddBlackUserOnRequestEnd : (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response);
        return UTSPromise(AddBlackUserPromiseBody(response));
    }
}
