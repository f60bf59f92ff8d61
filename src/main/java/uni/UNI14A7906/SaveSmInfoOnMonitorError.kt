/*
 * Logs a monitored error response, then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val SaveSmInfoOnMonitorError = fun (response: APIResponse<Boolean>): Unit {
    console.log("onRequestMonitorError", response);
    errorHandler(response);
}
