package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Runs when the request completes and drops its registered task
class PrimaryCancelHandler(
	val config: XOptions
) : (Any) -> Unit {
	/**
	 * Does nothing when xId is null, because no task was registered under an id.
	 */
	override fun invoke(option: Any) {
		if (config.xId != null) {
			delTask(config.xId!!)
		}
	}
}
