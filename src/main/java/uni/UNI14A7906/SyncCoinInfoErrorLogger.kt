/*
 * Logs a monitored error response, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal val SyncCoinInfoErrorLogger = fun(response: APIResponse<Number>) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
