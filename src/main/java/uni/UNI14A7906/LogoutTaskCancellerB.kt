/*
 * When the request is cancelled, removes the task stored under config.xId, and does nothing if xId
 * is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class LogoutTaskCancellerB(
    private val config: XOptions
) : (Any) -> Unit {
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId);
        }
    }
}
