/*
 * Logs a comment response that the monitor flags as an error, then passes it to the shared
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object SubCommentMonitorErrorHandler : Function1<APIResponse<UTSArray<PosterCommentItemType>>, Unit> {
  override operator fun invoke(response: APIResponse<UTSArray<PosterCommentItemType>>): Unit {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
    return
  }
}
