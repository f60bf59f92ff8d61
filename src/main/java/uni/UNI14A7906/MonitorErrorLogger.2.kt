/*
 * Logs a monitored error response, then passes the same object to the shared errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

internal class MonitorErrorLogger: Function1<APIResponse<LoginResultType>, Unit> {
  override fun invoke(it: APIResponse<LoginResultType>) {
    console.log("onRequestMonitorError", it)
    errorHandler(it)
  }
}
