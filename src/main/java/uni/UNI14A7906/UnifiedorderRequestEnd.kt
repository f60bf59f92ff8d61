/*
 * Checks a unified-order response and resolves a Boolean?. After a 401 it resolves null if
 * handleRefreshToken reports success, which signals a retry, and false if the refresh fails or
 * rejects. For any other status it resolves whether the status is 200, after clearing the token
 * when errCode matches USER_AUTH_INVALID.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UnifiedorderRequestEnd = { response: RequestSuccess<APIResponse<PurchaseUnifiedOrderResult>> ->
  console.log("onRequestEnd", response) 
  UTSPromise<Boolean?> { resolve, _reject ->
  
    if (numberEquals(response.statusCode, 401)) { // token无效，去刷新
      handleRefreshToken().then(fun(refreshed: Boolean) {
        if (refreshed) {
          resolve(null);
        } else {
          resolve(false);
        }
      }).catch(fun() {
        resolve(false);
      });
    } else {
      if (numberEquals((response.data as APIResponse<PurchaseUnifiedOrderResult>?)?.errCode, errorCodes["USER_AUTH_INVALID"])) { // token无效，请重新登录
        console.error("清除token");
        clearToken();
      }
      resolve(numberEquals(response.statusCode, 200));
    }
  }
  }
