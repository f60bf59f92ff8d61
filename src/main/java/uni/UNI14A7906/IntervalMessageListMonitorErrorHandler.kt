/*
 * Logs a message-list response flagged by the monitor and passes it on to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

val IntervalMessageListMonitorErrorHandler = { response: APIResponse<UTSArray<IntervalMessageItemType>> ->
    console.log("onRequestMonitorError", response)
    errorHandler(response)
} as (response: APIResponse<UTSArray<IntervalMessageItemType>>) -> Unit
