/*
 * Logs a failed monitored response to the console, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal val XRequestMonitorLogger = fun (response: APIResponse<Number>): Unit {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
