/*
 * Serves as the request's complete callback: it ignores its argument and unregisters the task
 * stored under xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

open class WechatOrderRequestACancel(private val config: XOptions) : (Any) -> Unit  {
    override fun invoke(_option: Any) {
        config.xId?.let { id ->
            delTask.invoke(id)
        }
    }
}
