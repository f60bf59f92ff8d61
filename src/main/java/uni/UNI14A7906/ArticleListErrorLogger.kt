/*
 * Logs a failed-monitor API response under the tag onRequestMonitorError, then passes the same
 * response on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal val ArticleListErrorLogger = object : Function1<APIResponse<UTSArray<RecommendListItemType>>, Unit> {
    override fun invoke(response: APIResponse<UTSArray<RecommendListItemType>>) {
        console.log("onRequestMonitorError", response);
        errorHandler(response);
    }
}
