package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class UserDetailInfoRefreshRetry(private val response: RequestSuccess<APIResponse<MemberInfoType>>): (Function1<Boolean?, Unit>, (res: Any) -> Unit) -> Unit {


  override fun invoke(resolve: (isSuccess: Boolean?) -> Unit, _reject: (res: Any) -> Unit) {
    if (numberEquals(response.statusCode, 401)) {
      // Unauthorized: refresh the access token and let the retry handlers resolve
      handleRefreshToken().then(RefreshTokenResolver(resolve)).`catch`(RefreshTokenFailure(resolve))
    } else {
      // This check also runs on non-401 replies, such as a 200 reply whose body reports
      // USER_AUTH_INVALID.
      if (numberEquals((response.data as APIResponse<Any?>?)?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
        console.error("清除token")
        clearToken()
      }
      // For example, status 200 resolves true and status 500 resolves false. This method never
      // calls _reject.
      return resolve(numberEquals(response.statusCode, 200))
    }
  }
}
