/*
 * Logs a response flagged by the request monitor as an error, then hands it to errorHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.console

object GetUserInfoMonitorError : Function1<APIResponse<UserInfoType>, Unit> {
    override fun invoke(success: APIResponse<UserInfoType>) {
        console.log("onRequestMonitorError", success)
        errorHandler(success)
        
    }
}
