/*
 * Logs a response under the onRequestMonitorError tag, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object LoveLogErrorLogger : ((APIResponse<Number>) -> Unit) {
	override operator fun invoke(response: APIResponse<Number>) {
		console.log("onRequestMonitorError", response);
		errorHandler(response);
	}
}
