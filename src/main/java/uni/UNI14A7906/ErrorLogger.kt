/*
 * Logs the Boolean API response under the tag onRequestMonitorError, then hands it to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val onError: (response: APIResponse<Boolean>) -> Unit = object: (APIResponse<Boolean>) -> Unit {
    override fun invoke(response: APIResponse<Boolean>) {
        console.log("onRequestMonitorError", response);
        errorHandler(response);
    }
}
