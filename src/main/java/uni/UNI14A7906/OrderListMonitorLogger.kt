/*
 * Logs an order-list APIResponse to the console under the tag onRequestMonitorError, then passes
 * it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object OrderListMonitorLogger : Function1<APIResponse<UTSArray<OrderListItemType>>, Unit> {
    override fun invoke(response: APIResponse<UTSArray<OrderListItemType>>) {
        console.log("onRequestMonitorError", response)
        uni.UNI14A7906.errorHandler(response)
    }
}
