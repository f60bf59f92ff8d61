/*
 * Error hook that logs the response to the console, then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

val FollowUserListErrorLogger = { response: APIResponse<UTSArray<FollowUserItemType>> ->
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
