/*
 * Logs a failed APIResponse under the tag onRequestMonitorError, then passes the same response to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object RecommendListXRequestOnError: (APIResponse<UTSArray<PosterListItemType>>) -> Unit {
  override fun invoke(res: APIResponse<UTSArray<PosterListItemType>>) {
    console.log("onRequestMonitorError", res)
    errorHandler(res)
  }
}
