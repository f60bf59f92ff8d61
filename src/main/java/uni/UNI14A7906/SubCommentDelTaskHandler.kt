/*
 * Works as a completion callback: it ignores its argument and unregisters the request task stored
 * under the config's xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class SubCommentDelTaskHandler(
    private val config: XOptions
): (Any) -> Unit {
    override fun invoke(option: Any) {
        if (config.xId != null) {
            delTask(config.xId!!)
        }
    }
}
