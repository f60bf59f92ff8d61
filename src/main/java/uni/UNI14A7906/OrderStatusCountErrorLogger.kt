/*
 * Logs a response that failed the monitor check to the console, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object OrderStatusCountErrorLogger: (APIResponse<OrderStatusCountType>) -> Unit {
    override fun invoke(response: APIResponse<OrderStatusCountType>) {
        console.log("onRequestMonitorError", response);
        errorHandler(response);
    }
}
