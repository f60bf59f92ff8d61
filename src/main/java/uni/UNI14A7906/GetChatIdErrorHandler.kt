/*
 * Logs the response with the onRequestMonitorError label, then forwards the same response to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import kotlin.Unit

object GetChatIdErrorHandler : Function1<APIResponse<Number>, Unit> {
    override fun invoke(response: APIResponse<Number>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
