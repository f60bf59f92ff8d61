/*
 * Builds the complete callback for BindJpushRidRequestAlt, which deletes the task stored under
 * config.xId when there is one.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

fun BindJpushRidRequestAltCancel(config: XOptions): (option: Any) -> Unit {
    return { option ->
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
