package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored request task once the request has finished.
internal class ThemeListCancelHandler(
	private val config: XOptions
) : Function1<Any, Unit> {
	/**
	 * Runs on completion either way; without an xId nothing was stored.
	 */
	override operator fun invoke(_option: Any) {
		if (config.xId != null) {
			delTask(config.xId!!);
		}
	}
}
