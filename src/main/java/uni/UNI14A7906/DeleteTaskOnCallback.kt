/*
 * Complete callback that removes the request's stored task under its xId once the request
 * finishes.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

open class DeleteTaskOnCallback(
    private var config: XOptions
) : (Any) -> Unit {
    override fun invoke(option: Any) {
        // Requests without an id were never passed to setTask, so there is nothing to remove.
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
