/*
 * Logs a failed response to the console, then passes it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal val PosterListLogError = fun(response: APIResponse<UTSArray<PosterListItemType>>) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
}
