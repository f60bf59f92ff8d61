/*
 * Logs a failed APIResponse under the onRequestMonitorError tag, then passes it on to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

/**
 * 检测接口调用错误回调
 */
object UnifiedorderErrorLogger: (APIResponse<PurchaseUnifiedOrderResult>) -> Unit {
    override operator fun invoke(errorResponse: APIResponse<PurchaseUnifiedOrderResult>): Unit {
	console.log("onRequestMonitorError", errorResponse)
	errorHandler(errorResponse)
}
}
