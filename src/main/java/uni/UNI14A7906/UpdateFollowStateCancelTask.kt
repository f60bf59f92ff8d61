/*
 * Completion callback that removes the task registered under config.xId with delTask, ignoring its
 * argument, and does nothing when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class UpdateFollowStateCancelTask(private val config: XOptions) : (Any) -> Unit {
	override fun invoke(option: Any) {
		if (config.xId != null) {
			delTask(config.xId!!)
		}
	}
}
