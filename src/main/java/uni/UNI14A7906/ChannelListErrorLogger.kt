/*
 * Logs a failed channel-list response to the console under the tag onRequestMonitorError, then
 * passes it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal object ChannelListErrorLogger: Function1<APIResponse<UTSArray<ChannelListItemType>>, Unit> {
    override operator fun invoke(res: APIResponse<UTSArray<ChannelListItemType>>) {
        console.log("onRequestMonitorError", res)
        errorHandler(res)
    }
}
