/*
 * Logs a response that failed the errCode check, then forwards it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object AddressDestroyErrorHandler : (APIResponse<Boolean>) -> Unit {
    override fun invoke(response: APIResponse<Boolean>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
