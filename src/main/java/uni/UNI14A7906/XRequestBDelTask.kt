package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the tracked request task once the request has completed
internal class XRequestBDelTask(private val config: XOptions) : Function1<Any, Unit> {
    /**
     * Runs on completion either way, so success and failure both clear the task.
     */
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
