/*
 * Decides the outcome of a finished login request. On HTTP 401 it waits for handleRefreshToken.
 * Otherwise it may clear the local token, then resolves true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class RetryPromiseExecutor(
  private val response: RequestSuccess<APIResponse<LoginResultType>>
): Function2<(data: Boolean?) -> Unit, (error: Any?) -> Unit, Unit> {
  override fun invoke(resolve: (data: Boolean?) -> Unit, reject: (reason: Any?) -> Unit) {
      if (numberEquals(response.statusCode, 401)) {
        // A refresh that yields true resolves null, one that yields false resolves false, and a
        // rejection also resolves false.
        handleRefreshToken.invoke().then<Unit>(RetryResultCallback(resolve)).`catch`(RetryFailCallback(resolve))
      } else {
        // 登录失效时清除本地token
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
          console.error("清除token")
          clearToken.invoke()
        }

        // After the token is cleared, a non-200 status still resolves false. A 200 resolves true
        // even when errCode signals invalid auth.
        resolve(numberEquals(response.statusCode, 200))
      }
    }
}
