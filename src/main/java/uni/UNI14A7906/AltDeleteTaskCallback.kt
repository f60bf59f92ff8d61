/*
 * Completion callback that removes the task registered under config.xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class AltDeleteTaskCallback(private val config: XOptions) : Function1<Any, Unit> {
    override fun invoke(_option: Any) {
        run {
            // A null xId skips deletion, just as setTask is skipped without one.
            config.xId?.let { xId ->
                delTask(xId);
            }
        }
    }
}
