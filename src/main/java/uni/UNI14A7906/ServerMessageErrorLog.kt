/*
 * Logs the failed response under the label "onRequestMonitorError", then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal val ServerMessageErrorLog = fun(response: APIResponse<UTSArray<MessageItemType__1>>) {
    console.log("onRequestMonitorError", response);
    errorHandler(response);
}
