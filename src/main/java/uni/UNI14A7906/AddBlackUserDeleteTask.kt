/*
 * Completion callback that ignores its argument and passes the config's xId to delTask; a null xId
 * skips the call.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal open class AddBlackUserDeleteTask (private val config: XOptions): (Any) -> Unit {
    override fun invoke(_option: Any): Unit {
        if (config.xId != null) {
            delTask.invoke(config.xId);
        }
    }
}
