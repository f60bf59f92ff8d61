/*
 * Makes a complete callback that removes the task stored under config.xId, if there is one.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

val ChatUserListAltDelTask = fun (config: XOptions): (Any) -> Unit {
    return fun (_option: Any) {
        config.xId?.let { delTask(it) }
    }
}
