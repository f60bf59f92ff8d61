/*
 * Ignores its argument and deletes the task registered under the config's xId; a null xId does
 * nothing.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class CancelTaskCallback(private val config: XOptions) : Function1<Any, Unit> {
    override fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
