/*
 * Logs the response under onRequestMonitorError, then hands the same response to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object UpdatePermissionMonitorError : Function1<APIResponse<Boolean>, Unit> {
    override fun invoke(response: APIResponse<Boolean>): Unit {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
