/*
 * Logs a response under onRequestMonitorError, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val SingleSendMessageErrorLog = { response: APIResponse<SendMessageResultType> ->
	console.log("onRequestMonitorError", response)
	errorHandler(response)
}
