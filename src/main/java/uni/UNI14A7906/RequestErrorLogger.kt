/*
 * Logs the failed response, then returns whatever errorHandler returns for it.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

var RequestErrorLogger = { response: APIResponse<Boolean> ->
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
