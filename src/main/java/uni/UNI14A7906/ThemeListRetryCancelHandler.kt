package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored request task once the request has finished.
internal class ThemeListRetryCancelHandler(
	private val config: XOptions
) : Function1<Any, Unit> {
	/**
	 * Removes the retry's task under the same xId the first attempt used.
	 */
	override operator fun invoke(_option: Any) {
		if (config.xId != null) {
			delTask(config.xId!!);
		}
	}
}
