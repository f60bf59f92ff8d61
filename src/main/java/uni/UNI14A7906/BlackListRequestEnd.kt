/*
 * Turns a finished blacklist response into a verdict for the caller. A 401 status starts a token
 * refresh, resolving null if it succeeds and false if it fails or rejects; any other response
 * resolves to whether the status is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object BlackListRequestEnd {
  operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<BlackListItemType>>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response);
    return UTSPromise<Boolean?>(fun(resolve: (value: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit) {
        if (numberEquals(response.statusCode, 401)) {
          handleRefreshToken().then(fun(success: Boolean) { if (success) {
              resolve(null);
          } else {
              resolve(false);
          } }).`catch`(fun() { resolve(false) })
          // Returning here keeps a 401 from also reaching the status-200 resolve below.
          return;
        }
        // The token is cleared, but the result still follows the status code.
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
          console.error("清除token");
          clearToken();
        }
        resolve(numberEquals(response.statusCode, 200));
      });
  }
}
