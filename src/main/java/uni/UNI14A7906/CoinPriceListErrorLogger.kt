/*
 * Logs a failed coin price list response under the tag onRequestMonitorError, then passes that
 * same response to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object CoinPriceListErrorLogger : Function1<APIResponse<UTSArray<PurchasePriceItemType>>, Unit> {
    override operator fun invoke(response: APIResponse<UTSArray<PurchasePriceItemType>>){
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
