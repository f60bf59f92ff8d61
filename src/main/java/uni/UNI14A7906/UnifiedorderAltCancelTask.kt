/*
 * Completion callback that deletes the request task registered under config.xId; when xId is null
 * no task was registered, so nothing is deleted.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class UnifiedorderAltCancelTask: (Any) -> Unit {
    private val config: XOptions
    constructor(config: XOptions) {
        this.config = config
    }
    override operator fun invoke(option: Any): Unit {
	if (config.xId != null) {
		delTask(config.xId!!)
	}
}
}
