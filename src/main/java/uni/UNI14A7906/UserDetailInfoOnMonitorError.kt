package uni.UNI14A7906

import io.dcloud.uts.console

/**
 * Logs a response that failed the status check and passes it to the shared error handler.
 */
object UserDetailInfoOnMonitorError: Function1<APIResponse<MemberInfoType>, Unit> {

  override fun invoke(response: APIResponse<MemberInfoType>) {
    console.log("onRequestMonitorError", response)
    errorHandler(response)
  }
}
