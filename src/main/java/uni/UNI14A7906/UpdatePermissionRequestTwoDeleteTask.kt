/*
 * When a request completes, removes its task entry for config.xId; configs without an xId skip
 * this because they were never registered.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class UpdatePermissionRequestTwoDeleteTask(
    val config: XOptions
) : Function1<Any, Unit> {
    override fun invoke(_option: Any): Unit {
        if (config.xId !== null) {
            delTask.invoke(config.xId)
        }
    }
}
