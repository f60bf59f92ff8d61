/*
 * Logs a failed APIResponse<Boolean> under the tag onRequestMonitorError, then passes it to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val BindJpushRidErrorHandler: (response: APIResponse<Boolean>) -> Unit = { response ->
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
