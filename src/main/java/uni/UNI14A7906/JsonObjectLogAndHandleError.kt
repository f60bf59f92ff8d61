/*
 * Error hook that logs the response under the onRequestMonitorError label, then hands it to
 * errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal object JsonObjectLogAndHandleError: Function1<APIResponse<UTSJSONObject>, Unit> {
    override fun invoke(response: APIResponse<UTSJSONObject>) {
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
}
