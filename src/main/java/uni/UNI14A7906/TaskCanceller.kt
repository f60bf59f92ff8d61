/*
 * Serves as a request's complete callback: it removes the task stored under config.xId, and skips
 * this when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class TaskCanceller(private val config: XOptions) : (Any) -> Unit {
    override fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
