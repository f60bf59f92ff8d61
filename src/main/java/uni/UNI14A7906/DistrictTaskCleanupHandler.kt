/*
 * Completion callback that removes the task registered under xId once the request completes, and
 * does nothing when xId is null.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class DistrictTaskCleanupHandler(private val config: XOptions) : (Any) -> Unit {
    override fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId!!)
        }
    }
}
