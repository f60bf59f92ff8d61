/*
 * Logs a failed user-list response to the console under the tag onRequestMonitorError, then passes
 * it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object SmUserListErrorLogger {
  operator fun invoke(response: APIResponse<UTSArray<SmUserListItemType>>) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
  }
}
