package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the task registered under the request id once the request completes
class LoveLogRequestCancel : (Any) -> Unit {
	@Suppress("USELESS_CAST")
	override operator fun invoke(option: Any): Unit {
		// Requests without an id were never registered, so there is nothing to drop.
		if (config.xId != null) {
			delTask(config.xId as String);
		}
	}
	private val config: XOptions;
	constructor(config: XOptions){
		this.config = config;
	}
}
