package uni.UNI14A7906


import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored task once the request has completed
class LoveUserLogDeleteTask(private val config: XOptions) : Function1<Any, Unit> {
    /**
     * Runs on success and failure alike; requests without xId were never stored.
     */
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
