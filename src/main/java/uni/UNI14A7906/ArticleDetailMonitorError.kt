/*
 * Logs a response flagged by business monitoring, then passes it on to the shared errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

/**
 * 业务监控 错误 通用处理 交给 errorHandler
 */
object ArticleDetailMonitorError : Function1<APIResponse<ArticleDetailType>, Unit> {
	override fun invoke(response: APIResponse<ArticleDetailType>): Unit {
		console.log("onRequestMonitorError", response);
		errorHandler(response);
	}
}
