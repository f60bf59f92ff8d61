/*
 * Acts as a promise executor that settles a request's outcome. Status 401 triggers a token
 * refresh. Any other status clears the token when the body's errCode matches USER_AUTH_INVALID,
 * then resolves true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class SubCommentResponseHandler : Function2<(Boolean?) -> Unit, (Any?) -> Unit, Unit> {
  private val response: RequestSuccess<*>

  constructor(response: RequestSuccess<*>) : super() {
    this.response = response
  }

  override operator fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit): Unit {
    if (numberEquals(this.response.statusCode, 401)) {
      // TokenRefreshResolver or RefreshFailureResolver supplies the resolved value; _reject is
      // never used.
      handleRefreshToken().then(TokenRefreshResolver(resolve)).catch(RefreshFailureResolver(resolve))
    } else {
      val resData = this.response.data as APIResponse<*>?
      if (numberEquals(resData?.errCode, errorCodes["USER_AUTH_INVALID"])) {
        console.error("清除token")
        clearToken()
      }
      // A 500 response with a valid body still resolves false.
      resolve(numberEquals(this.response.statusCode, 200))
    }
    return
  }
}
