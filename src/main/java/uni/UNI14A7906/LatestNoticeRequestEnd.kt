/*
 * Runs when a request ends: logs the raw response, then returns a promise whose Boolean is decided
 * by LatestNoticePromiseExecutor.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object LatestNoticeRequestEnd: (RequestSuccess<APIResponse<LatestMessageType>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<LatestMessageType>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd",response)
        return UTSPromise(LatestNoticePromiseExecutor(response))
    }
}
