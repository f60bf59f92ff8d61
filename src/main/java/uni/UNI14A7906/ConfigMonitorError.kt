/*
 * Error-monitor hook that logs a failed config response and passes it on to the shared
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal class ConfigMonitorError: Function1<APIResponse<ConcatConfigType>, Unit> {
	override operator fun invoke(response: APIResponse<ConcatConfigType>) {
		console.log("onRequestMonitorError", response)
		errorHandler(response)
	}
}
