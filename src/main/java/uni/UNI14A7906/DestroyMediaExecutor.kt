/*
 * Decides from an HTTP response whether a request succeeded, should be retried after a token
 * refresh, or failed.
 */
package uni.UNI14A7906

import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class DestroyMediaExecutor(val response: RequestSuccess<APIResponse<Boolean>>) : ((Boolean?) -> Unit, (Any?) -> Unit) -> Unit {
  override fun invoke(resolve: (Boolean?) -> Unit, _reject: (Any?) -> Unit) {
      // A 401 status hands the verdict to the token refresh: success resolves null, meaning retry,
      // while refusal or error resolves false.
      if (numberEquals(response.statusCode, 401)) {
          // token 无效，刷新token，然后重新请求
          handleRefreshToken().then(ThenResolveHandler(resolve)).`catch`(CatchRejectHandler(resolve));
          return;
      } else if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
          console.error("清除token");
          clearToken();
      }
      resolve(numberEquals(response.statusCode, 200));
  }
}
