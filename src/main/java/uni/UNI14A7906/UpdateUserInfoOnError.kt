/*
 * Error callback: first logs the failed response under a fixed tag, then passes it on to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

/**
 * 更新用户信息请求 - onError 块
 */
object UpdateUserInfoOnError: (APIResponse<Boolean>) -> Unit {
	/**
	* 错误处理
	*/
	override fun invoke(response: APIResponse<Boolean>) {
		console.log("onRequestMonitorError", response)
		errorHandler(response)
	}

}
