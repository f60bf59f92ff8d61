/*
 * Logs an APIResponse under the label onRequestMonitorError, then passes it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object DestroyMediaErrorLogger : (APIResponse<Boolean>) -> Unit {
    override fun invoke(response: APIResponse<Boolean>): Unit {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
