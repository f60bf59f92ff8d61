/*
 * Judges a finished message-list response for the request chain: null asks for a retry, false
 * fails and true continues.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object ServerMessageListHandler: (RequestSuccess<APIResponse<UTSArray<MessageItemType__1>>>) -> UTSPromise<Boolean?> {
  override fun invoke(response: RequestSuccess<APIResponse<UTSArray<MessageItemType__1>>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    return UTSPromise<Boolean?> { resolve, _reject ->
      if (numberEquals(response.statusCode, 401)) {
        // On 401 it tries a token refresh: success resolves null to trigger a retry, while failure
        // or a rejected refresh resolves false. It returns early, so the checks below are skipped.
        handleRefreshToken().then(fun (success: Boolean) {
          if (success) {
            resolve(null);
          } else {
            resolve(false);
          }
          return;
        })
        .catch(fun() {
          resolve(false);
          return;
        });
        return@UTSPromise;
      }

      val data = response.data;
      // An auth-invalid code clears the token but does not fail on its own.
      if (numberEquals(data?.errCode, errorCodes.get(
        "USER_AUTH_INVALID"
      ))) {
        console.error("清除token");
        clearToken();
      }

      // Only status exactly 200 resolves true.
      resolve(numberEquals(response.statusCode, 200));
      return@UTSPromise;
      
    }
  }
}
