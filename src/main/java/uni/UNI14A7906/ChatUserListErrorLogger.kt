/*
 * Logs a failed APIResponse to the console, then passes it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

val ChatUserListErrorLogger = fun (response: APIResponse<UTSArray<ChatUserItemType>>) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
