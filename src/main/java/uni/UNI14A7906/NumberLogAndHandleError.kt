/*
 * Logs the response under the tag onRequestMonitorError, then hands the same response to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal object NumberLogAndHandleError : (APIResponse<Number>) -> Unit {
    override fun invoke(response: APIResponse<Number>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
