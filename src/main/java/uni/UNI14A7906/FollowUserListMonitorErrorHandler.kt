/*
 * Logs a monitored error response, then forwards the same response unchanged to the shared
 * errorHandler function.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object FollowUserListMonitorErrorHandler : (APIResponse<UTSArray<FollowUserItemType>>) -> Unit {

    override fun invoke(response: APIResponse<UTSArray<FollowUserItemType>>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
