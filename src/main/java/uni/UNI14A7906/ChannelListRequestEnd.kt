/*
 * Decides whether a channel-list response may proceed, as a promise of true, false or null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

// 请求结束
val ChannelListRequestEnd: (response: RequestSuccess<APIResponse<UTSArray<ChannelListItemType>>>) -> UTSPromise<Boolean?> = { response -> 
  console.log("onRequestEnd", response)
  UTSPromise<Boolean?> { resolve, _reject -> 
    // 未授权，尝试获取token
    if (numberEquals(response.statusCode, 401)) {
      // A 401 triggers a token refresh; null asks the caller to retry, and false reports failure.
      handleRefreshToken().then(fun(res: Boolean) {
        if (res == true) {
          resolve(null)
        } else {
          resolve(false)
        }
      }).`catch`(fun(_: Any?) {
        resolve(false)
      });
      return@UTSPromise;
    }
    
    // 尝试获取错误信息
    if (numberEquals(response.data?.errCode, errorCodes.get("USER_AUTH_INVALID"))) {
      console.error("清除token")
      clearToken()
    }
    
    // Only status 200 counts as success.
    resolve(numberEquals(response.statusCode, 200))
  }
}
