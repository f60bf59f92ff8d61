package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Removes the stored request task once the request has completed
class CancelTaskHandler(private val config: XOptions) : (Any) -> Unit {
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId!!);
        }
    }
}
