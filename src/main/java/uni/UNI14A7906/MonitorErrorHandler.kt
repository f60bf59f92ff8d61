/*
 * Logs a monitored request error, then hands the same response to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal object MonitorErrorHandler : (APIResponse<Boolean>) -> Unit {
    override fun invoke(value: APIResponse<Boolean>) {
        console.log("onRequestMonitorError", value)
        errorHandler(value)
    }
}
