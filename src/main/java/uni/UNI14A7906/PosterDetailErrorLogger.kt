/*
 * Logs a failed poster detail response, then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object PosterDetailErrorLogger : Function1<APIResponse<PosterDetailInfoType>, Unit> {
	override fun invoke(res: APIResponse<PosterDetailInfoType>) {
		console.log("onRequestMonitorError", res)
		errorHandler(res)
	}
}
