/*
 * Logs a response that failed monitoring, then passes it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

private val JsonObjectMonitorErrorLogger: (it: APIResponse<UTSJSONObject>) -> Unit = { it: APIResponse<UTSJSONObject> ->
  console.log("onRequestMonitorError", it)
  errorHandler(it)
}
