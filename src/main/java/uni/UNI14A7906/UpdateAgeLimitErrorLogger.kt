/*
 * Logs a failed Boolean APIResponse to the console, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val UpdateAgeLimitErrorLogger = fun(error: APIResponse<Boolean>) {
  console.log("onRequestMonitorError", error)
  errorHandler(error)
}
