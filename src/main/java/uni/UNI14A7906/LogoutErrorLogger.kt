/*
 * Logs a failed Boolean API response to the console, then passes the same response on to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object LogoutErrorLogger : (APIResponse<Boolean>) -> Unit {
    override fun invoke(response: APIResponse<Boolean>) {
        console.log("onRequestMonitorError", response);
        errorHandler(response);
    }
}
