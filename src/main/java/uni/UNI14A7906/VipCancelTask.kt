/*
 * When a request completes, removes the task stored under the config's xId and does nothing when
 * xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class VipCancelTask(private val config: XOptions) : (Any) -> Unit {
    override fun invoke(option: Any): Unit {
        config.xId?.let {
            delTask(it)
        }
    }
}
