/*
 * Error hook that logs a failed message-list response to the console, then passes it to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object LogResponseError : Function1<APIResponse<UTSArray<MessageItemType>>, Unit> {
	override fun invoke(response: APIResponse<UTSArray<MessageItemType>>) {
		console.log("onRequestMonitorError", response)
		errorHandler(response)
	}
}
