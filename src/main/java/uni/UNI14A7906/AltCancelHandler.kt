/*
 * Cancels a request by handing the config's xId to delTask, and does nothing when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class AltCancelHandler(
    private val config: XOptions
) : (Any) -> Unit {

    override fun invoke(option: Any) {
        val xId = config.xId
        if (xId != null) {
            delTask(xId)
        }
    }
}
