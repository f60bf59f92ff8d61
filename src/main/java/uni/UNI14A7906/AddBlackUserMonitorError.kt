/*
 * Error-monitor hook that logs the failing response, then passes it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal object AddBlackUserMonitorError : (APIResponse<Boolean>) -> Unit {
    override fun invoke(response: APIResponse<Boolean>): Unit {
        console.log("onRequestMonitorError", response);
        errorHandler(response);
    }
}
