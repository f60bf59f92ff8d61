/*
 * Logs a failed recommend-list response under a monitor label, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

open class MyRecommendListErrorLogger : (APIResponse<UTSArray<MyRecommendListItemType>>) -> Unit {
    override fun invoke(response: APIResponse<UTSArray<MyRecommendListItemType>>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
