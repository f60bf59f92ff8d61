/*
 * Logs the response under onRequestMonitorError, then forwards the same response to the shared
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

open class PhoneCodeMonitorError : ((APIResponse<Number>) -> Unit) {
    override fun invoke(response: APIResponse<Number>) {
        console.log("onRequestMonitorError", response);
        errorHandler(response);
    }
}
