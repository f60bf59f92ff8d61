/*
 * Once the request completes, removes the task stored under the config's xId, and does nothing
 * when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions

class ChatUserInfoFallbackTaskCanceller : (Any) -> Unit {
	private var config: XOptions;
	constructor(config: XOptions) : super() {
		this.config = config
	}
	override fun invoke(option: Any) {
		if (this.config.xId != null) {
			uts.sdk.modules.xsdRequest.delTask(this.config.xId)
		}
	}
}
