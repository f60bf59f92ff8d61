/*
 * Callback that removes the task stored under the config's xId, doing nothing when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class DeleteTaskOnDone(private val config: XOptions) : Function1<Any, Unit> {
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
