/*
 * Completion callback: ignores its argument and calls delTask with the config's xId, only when xId
 * is set.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

/**
 * 更新用户信息请求 - complete 块
 */
class PrimaryRequestCancel(private val config: XOptions): (Any) -> Unit {
	override fun invoke(_option: Any) {
		if (config.xId != null) {
			delTask(config.xId)
		}
	}

}
