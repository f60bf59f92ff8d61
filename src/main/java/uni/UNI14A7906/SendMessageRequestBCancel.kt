/*
 * Passed as the request's complete callback, it deletes the task registered under config.xId and
 * skips a null xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class SendMessageRequestBCancel(val config: XOptions) : (Any) -> Unit {

    override fun invoke(option: Any) {
        @Suppress("SENSELESS_COMPARISON")
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
