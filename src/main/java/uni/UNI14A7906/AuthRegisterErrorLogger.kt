/*
 * Logs a failed response, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

val AuthRegisterErrorLogger = fun(response: APIResponse<LoginResultType>): Unit {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
