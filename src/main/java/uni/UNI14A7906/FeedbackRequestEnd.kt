/*
 * Serves as an onRequestEnd hook for Boolean requests: it logs the response and returns a promise
 * that FeedbackRefreshHandler settles.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object FeedbackRequestEnd : (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?>(FeedbackRefreshHandler(response))
    }
}
