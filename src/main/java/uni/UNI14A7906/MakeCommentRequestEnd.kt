/*
 * Logs the response, then returns a promise whose Boolean-or-null verdict
 * MakeCommentRequestEndPromise decides, matching the onRequestEnd shape.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object MakeCommentRequestEnd : (RequestSuccess<APIResponse<Number>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<Number>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?>(MakeCommentRequestEndPromise(response))
    }
}
