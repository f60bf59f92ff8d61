package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Removes the stored request task once the request has completed.
class DestroyMediaSecondaryDelTask(private val config: XOptions) : (Any) -> Unit {
    /**
     * Runs on completion; without an xId no task was stored, so nothing is removed.
     */
    override fun invoke(_option: Any): Unit {
        if (config.xId != null) {
            delTask(config.xId);
        }
    }
}
