/*
 * On completion, deletes the task kept under the config's xId; a null xId is skipped.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class ArticleDetailRequestFirstCancel(
	private val config: XOptions
) : Function1<Any, Unit> {
	override fun invoke(_option: Any): Unit {
		val xId = config.xId;
		if (xId != null) {
			delTask(xId);
		}
	}
}
