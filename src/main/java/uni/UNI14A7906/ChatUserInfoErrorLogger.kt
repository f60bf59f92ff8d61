/*
 * Logs a failed response under the label onRequestMonitorError, then passes the same response on
 * to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object ChatUserInfoErrorLogger: (APIResponse<CurrentChatUserType>) -> Unit {
  override fun invoke(response: APIResponse<CurrentChatUserType>) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
  }
}
