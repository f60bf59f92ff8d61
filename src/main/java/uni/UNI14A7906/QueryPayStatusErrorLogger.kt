/*
 * Logs the response under the label onRequestMonitorError, then passes that same response on to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object QueryPayStatusErrorLogger: Function1<APIResponse<TransactionResultType>, Unit>{
    override fun invoke(response: APIResponse<TransactionResultType>){
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
