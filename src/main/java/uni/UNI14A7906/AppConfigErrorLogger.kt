/*
 * Logs a failed API response to the console under the tag onRequestMonitorError, then passes the
 * same response to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal object AppConfigErrorLogger : Function1<APIResponse<UTSJSONObject>, Unit> {
    override fun invoke(response: APIResponse<UTSJSONObject>): Unit {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
