/*
 * Logs a reason-list response under the tag onRequestMonitorError, then passes that same response
 * to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal object ReasonListLogAndHandleError: (APIResponse<UTSArray<ReasonItemType>>) -> Unit {
    override fun invoke(response: APIResponse<UTSArray<ReasonItemType>>) {
        console.log("onRequestMonitorError", response);
        errorHandler(response);
    }
}
