package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class ServerMessageRetryCancel(private val config: XOptions) : (Any) -> Unit {
    // Drops the stored request task once the request has completed.
    override operator fun invoke(option: Any): Unit {
        if (config.xId != null) {
            delTask(config.xId);
        }
    }
}
