/*
 * Logs a response whose result check failed, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val XRequestMonitorErrorHandler = fun(response: APIResponse<*>) {
	console.log("onRequestMonitorError", response)
	errorHandler(response)
}
