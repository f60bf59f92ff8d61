/*
 * Completion callback that removes the task registered under the config's xId, and skips removal
 * when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class XRequestExecutorCancel(private val config: XOptions) : Function1<Any, Unit> {

    override fun invoke(option: Any): Unit {
        if(config.xId != null) {
            delTask(config.xId!!)
        }
    }
}
