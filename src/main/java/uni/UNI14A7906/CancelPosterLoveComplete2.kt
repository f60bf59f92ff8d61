/*
 * Completion callback that calls delTask with the config's xId, skipping it when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// 请求完成
class CancelPosterLoveComplete2(private val config: XOptions) : (Any) -> Unit {
	override fun invoke(_option: Any): Unit {
		// This null check matches the one guarding setTask when the request is created.
		if (config.xId != null) {
			delTask(config.xId)
		}
	}
}
