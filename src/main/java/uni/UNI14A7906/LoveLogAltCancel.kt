/*
 * Completion callback that removes the network task stored under the request's xId, and does
 * nothing when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class LoveLogAltCancel : (Any) -> Unit {
	@Suppress("USELESS_CAST")
	override operator fun invoke(option: Any): Unit {
		if (config.xId != null) delTask(config.xId as String);
	}
	private val config: XOptions;
	constructor(config: XOptions){
		this.config = config;
	}
}
