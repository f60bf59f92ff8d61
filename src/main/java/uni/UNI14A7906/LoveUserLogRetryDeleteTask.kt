package uni.UNI14A7906


import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Drops the stored task once the request has completed
class LoveUserLogRetryDeleteTask(private val config: XOptions) : Function1<Any, Unit> {
    /**
     * Fires after either outcome; without an xId nothing was registered to remove.
     */
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
