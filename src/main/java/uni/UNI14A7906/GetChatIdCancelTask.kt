/*
 * Removes the task stored under config.xId when the request completes; a null xId skips removal.
 */
package uni.UNI14A7906

import kotlin.Unit
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

class GetChatIdCancelTask(private val config: XOptions) : Function1<Any, Unit> {
    override fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId!!)
        }
    }
}
