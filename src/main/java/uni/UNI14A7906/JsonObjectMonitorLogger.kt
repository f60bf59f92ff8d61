/*
 * Logs a failed monitored response under a fixed tag, then passes that same response on to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal object JsonObjectMonitorLogger : (APIResponse<UTSJSONObject>) -> Unit {
    override operator fun invoke(response: APIResponse<UTSJSONObject>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
