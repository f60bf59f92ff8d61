/*
 * Completion callback that deletes the task stored under the config's xId, and does nothing when
 * xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class WechatLoginAbortTask: (Any) -> Unit {
	val config: XOptions
	override fun invoke(_option: Any) {
		if (config.xId != null) {
			delTask(config.xId as String)
		}
	}
	constructor(config: XOptions) {
		this.config = config
	}
}
