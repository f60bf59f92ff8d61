/*
 * Logs a failed poster list response under the onRequestMonitorError tag, then hands the same
 * response to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object PosterListByFollowErrorLog : (APIResponse<UTSArray<RecommendListItemType>>) -> Unit {
    override fun invoke(response: APIResponse<UTSArray<RecommendListItemType>>) {
        console.log("onRequestMonitorError", response);
        errorHandler(response)
    }
}
