/*
 * Complete callback for RequestWithConfigB that ignores its argument and deletes the task stored
 * under config.xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class DeleteTaskOnCompleteB(private val config: XOptions) : Function1<Any, Unit> {

	override fun invoke(_option: Any) {
		if (config.xId != null) {
			delTask(config.xId)
		}
	}
}
