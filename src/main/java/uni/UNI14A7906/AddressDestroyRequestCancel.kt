package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

// Removes the stored task once the request has finished
class AddressDestroyRequestCancel(private val config: XOptions) : (Any) -> Unit {
    /**
     * Without an xId nothing was stored, so there is no task to remove.
     */
    override fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
