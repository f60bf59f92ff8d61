/*
 * Error hook for login responses: it logs the response under the tag onRequestMonitorError, then
 * forwards it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object WechatLoginErrorLogger : (APIResponse<LoginResultType>) -> Unit {
	override fun invoke(response: APIResponse<LoginResultType>) {
		console.log("onRequestMonitorError", response)
		errorHandler(response)
	}
}
