/*
 * Complete callback that removes the task stored under config.xId once the request ends; without
 * an xId it does nothing.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class CoinLogListXRequestCallADelTask(private val config: XOptions) : (Any) -> Unit{
    override fun invoke(_option: Any) {
        if (null != config.xId) {
            delTask(config.xId as String)
        }
    }
}
