/*
 * Monitor-error callback for the district list: it logs the failing response, then passes it to
 * the shared errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

object DistrictListMonitorErrorHandler : (APIResponse<UTSArray<DistrictItemType>>) -> Unit {
    override fun invoke(response: APIResponse<UTSArray<DistrictItemType>>) {
        console.log("onRequestMonitorError", response);
        errorHandler(response);
    }
}
