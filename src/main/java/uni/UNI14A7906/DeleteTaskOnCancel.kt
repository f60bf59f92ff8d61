/*
 * Completion callback that removes the task registered under the request's xId, and does nothing
 * when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// 请求结束后按 xId 移除登记的任务
internal class DeleteTaskOnCancel(
	private val config: XOptions
): (Any) -> Unit {
	override fun invoke(_option: Any) {
		config.xId?.let { xId ->
			delTask(xId);
		}
	}
}
