/*
 * Logs a failed login response, then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object LoginAuthErrorLogger : (APIResponse<LoginResultType?>) -> Unit {
	override fun invoke(response: APIResponse<LoginResultType?>): Unit {
		console.log("onRequestMonitorError",response);
		errorHandler(response);
	}
}
