/*
 * Builds the request's complete callback, which removes the task registered under config.xId, if
 * there is one, when the request finishes.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class VipLogRequestAOnAbort(
    private val config: XOptions,
) : (Any) -> Unit {
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}

@Suppress("NOT_USE_SAM_CONVERSION")
fun vipLogRequestAOnAbort(config: XOptions): (Any) -> Unit {
    return VipLogRequestAOnAbort(config)
}
