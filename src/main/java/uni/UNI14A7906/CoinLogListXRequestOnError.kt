/*
 * Handles a response judged failed: it logs the response under the tag onRequestMonitorError, then
 * passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal object CoinLogListXRequestOnError : (APIResponse<UTSArray<CoinLogItemType>>) -> Unit {
    override fun invoke(response: APIResponse<UTSArray<CoinLogItemType>>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
