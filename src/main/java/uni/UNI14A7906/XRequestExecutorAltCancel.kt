/*
 * Completion callback that deletes the task stored under the config's xId, and does nothing when
 * xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class XRequestExecutorAltCancel(private val config: XOptions) : Function1<Any, Unit> {

    override fun invoke(option: Any): Unit {
        if(config.xId != null) {
            delTask(config.xId!!)
        }
    }
}
