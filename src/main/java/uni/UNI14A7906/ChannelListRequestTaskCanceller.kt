/*
 * Acts as ChannelListRequest's complete callback, which runs after success or failure, and deletes
 * the task stored under config.xId; the argument is ignored.
 */
package uni.UNI14A7906

import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.delTask

internal class ChannelListRequestTaskCanceller(private val config: XOptions): Function1<Any, Unit> {
    override operator fun invoke(_option: Any) {
        if (config.xId != null) {
            delTask(config.xId)
        }
    }
}
