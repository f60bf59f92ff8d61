/*
 * Complete callback for the Alt request; removes the task stored under xId when the request ends.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

open class DeleteTaskOnCallbackAlt(
    private var config: XOptions
) : (Any) -> Unit {
    override fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
