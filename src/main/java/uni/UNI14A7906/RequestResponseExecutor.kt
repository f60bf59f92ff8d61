/*
 * Promise executor that decides whether a finished request counts as successful. It refreshes the
 * token on 401 and clears the token on an auth-invalid error code.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class RequestResponseExecutor(
  private val response: RequestSuccess<APIResponse<UTSJSONObject>>
) : ((Boolean?) -> Unit, (Any?) -> Unit) -> Unit {
  override fun invoke(resolve: (Boolean?) -> Unit, reject: (Any?) -> Unit): Unit {
	// On a 401, the refresh callbacks settle the promise, and the return skips the status check
	// below.
	if (numberEquals(response.statusCode, 401)) {
	  // Token 缺失或者过期
	  handleRefreshToken().then(RefreshTokenResolver(resolve)).`catch`(
		RefreshTokenFailure(resolve)
	  )
	  return
	}
	// Clearing the token does not stop resolution. For example, status 200 with this errCode still
	// resolves true.
	if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
	  console.error("清除token")
	  clearToken()
	}
	resolve(numberEquals(response.statusCode, 200))
		return Unit
  }
}
