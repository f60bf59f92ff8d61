/*
 * Completion callback that hands a non-null xId from the config to delTask and disregards the
 * option it receives.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal open class AddBlackUserDeleteTaskAlt (private val config: XOptions): (Any) -> Unit {
    override fun invoke(_option: Any): Unit {
        if (config.xId != null) {
            delTask.invoke(config.xId);
        }
    }
}
