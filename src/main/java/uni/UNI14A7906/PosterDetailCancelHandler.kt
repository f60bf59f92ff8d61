package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored task once the request has finished
class PosterDetailCancelHandler(private val config: XOptions) : Function1<Any, Unit> {
	override fun invoke(task: Any) {
		// Requests without an xId were never stored, so there is nothing to remove.
		config.xId?.let {
			delTask(it)
		}
	}
}
