/*
 * Callback that removes the request task identified by the config's xId and ignores the argument
 * it receives.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class ConfigCancelTask: Function1<Any, Unit> {
	val config: XOptions
	constructor(config: XOptions) {
		this.config = config
	}
	override operator fun invoke(option: Any) {
		// The option argument is unused and exists only so the class fits Function1<Any, Unit>.
		return cancelTask(option)
	}
	fun cancelTask(_option: Any) {
		if (config.xId != null) {
			delTask(config.xId)
		}
	}
}
