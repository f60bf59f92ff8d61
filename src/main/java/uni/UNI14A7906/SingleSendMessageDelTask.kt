/*
 * When invoked as the completion callback, calls delTask with config's xId, skipping null ids.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class SingleSendMessageDelTask (  private val config: XOptions) : (Any) -> Unit {
	override operator fun invoke(it: Any) {
		if (config.xId != null) {
			delTask(config.xId);
		}
	}
}
