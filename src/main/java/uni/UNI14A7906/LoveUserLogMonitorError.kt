/*
 * Error monitor for the list request: logs the response under the tag onRequestMonitorError, then
 * passes the same response to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console


object LoveUserLogMonitorError : Function1<APIResponse<UTSArray<LoveUserItemType>>, Unit> {
    override fun invoke(response: APIResponse<UTSArray<LoveUserItemType>>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
