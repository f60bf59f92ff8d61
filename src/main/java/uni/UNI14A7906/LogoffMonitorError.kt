/*
 * Logs a response tagged onRequestMonitorError, then passes it unchanged to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object LogoffMonitorError: (APIResponse<Boolean>) -> Unit {
    override fun invoke(response: APIResponse<Boolean>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
