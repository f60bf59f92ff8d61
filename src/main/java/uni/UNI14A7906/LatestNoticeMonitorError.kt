/*
 * Logs a monitor-reported error response under a fixed label, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal object LatestNoticeMonitorError: (APIResponse<LatestMessageType>) -> Unit {
    override fun invoke(response: APIResponse<LatestMessageType>) {
        console.log("onRequestMonitorError",response)
        errorHandler(response)
    }
}
