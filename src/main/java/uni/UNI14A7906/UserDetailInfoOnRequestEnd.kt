package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Hook run when the user-detail request ends, turning the raw response into a retry decision.
 */
object UserDetailInfoOnRequestEnd: Function1<RequestSuccess<APIResponse<MemberInfoType>>, UTSPromise<Boolean?>> {

  /**
   * Each call builds a fresh promise tied to this one response.
   */
  override fun invoke(response: RequestSuccess<APIResponse<MemberInfoType>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    //拿到使用refresh_token 刷新access_token后的结果
    return UTSPromise(UserDetailInfoRefreshRetry(response))
  }
}
