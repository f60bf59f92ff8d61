package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Completion callback: drops the task registered under the request's xId.
class UpdateAddressXRequest7ACancel
constructor(
	private val config: XOptions
) : (Any) -> Unit {
	// Runs on completion whatever the outcome, so the task entry is released after both success
	// and failure.
	override fun invoke(option: Any): Unit {
		if (config.xId != null) {
			delTask(config.xId!!);
		}
	}
}
