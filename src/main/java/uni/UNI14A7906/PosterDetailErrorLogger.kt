package uni.UNI14A7906

import io.dcloud.uts.console
import kotlin.jvm.functions.Function1

object PosterDetailErrorLogger : Function1<APIResponse<PosterDetailInfoType>, Unit> {
	override fun invoke(res: APIResponse<PosterDetailInfoType>) {
		// Logs the raw response first, then hands it to the shared error handler.
		console.log("onRequestMonitorError", res)
		errorHandler(res)
	}
}
