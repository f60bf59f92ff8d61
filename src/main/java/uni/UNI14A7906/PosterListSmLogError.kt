/*
 * Logs a response under the onRequestMonitorError tag, then hands it to errorHandler for handling.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object PosterListSmLogError: (APIResponse<UTSArray<PosterListItemType>>) -> Unit {
  override fun invoke(response: APIResponse<UTSArray<PosterListItemType>>) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
  }
}
