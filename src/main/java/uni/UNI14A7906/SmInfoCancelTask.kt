package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

/**
 * Complete handler; requests without an xId were never tracked, so nothing is removed.
 */
class SmInfoCancelTask(private val config: XOptions): (Any) -> Unit {
	override operator fun invoke(_option: Any) {
		// Drops the tracked task once the request has completed
		if (config.xId !== null) {
			delTask(config.xId!!)
		}
	}
}
