/*
 * End hook for view-count requests. It logs the response and returns a promise whose value
 * AddViewCountResponseHandler decides from the status and error code.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object AddViewCountRequestEnd : (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response);
        return UTSPromise<Boolean?>(AddViewCountResponseHandler(response))
    }
}
