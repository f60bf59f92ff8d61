/*
 * Logs a monitored request error, then passes the same response to the shared errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object SmInfoMonitorErrorHandler: (APIResponse<MemberSmInfoType?>) -> Unit {
	override operator fun invoke(errorRes: APIResponse<MemberSmInfoType?>) {
		console.log("onRequestMonitorError", errorRes);
		errorHandler(errorRes)
	}
}
