/*
 * Logs a failed response under the onRequestMonitorError label, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal object ViewCountErrorLogger : Function1<APIResponse<Boolean>, Unit> {
    override fun invoke(response: APIResponse<Boolean>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
