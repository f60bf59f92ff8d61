/*
 * Logs a failed response under a fixed tag, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

val UserSendMessageErrorLog: (response: APIResponse<UTSJSONObject>) -> Unit = fun(response: APIResponse<UTSJSONObject>) {
    console.log("onRequestMonitorError", response);
    errorHandler(response);
}
