/*
 * Default error handler that logs the response before passing it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

// 请求出错时的默认处理
object CancelPosterLoveError : (APIResponse<Boolean>) -> Unit {
	override fun invoke(response: APIResponse<Boolean>): Unit {
		console.log("onRequestMonitorError", response)
		errorHandler(response)
	}
}
