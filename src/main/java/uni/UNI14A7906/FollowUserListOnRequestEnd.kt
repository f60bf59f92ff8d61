/*
 * Decides how a follow-user-list response ends. After a 401 it resolves null if the token refresh
 * succeeds, and false if the refresh fails or rejects. Otherwise it resolves whether the status is
 * 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val followUserListOnRequestEnd = fun(response: RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>): UTSPromise<Boolean?> {
  console.log("onRequestEnd", response)
  return UTSPromise<Boolean?>({ resolve, _reject ->
    if (numberEquals(response.statusCode, 401)) {
      handleRefreshToken().then(fun(value: Boolean) {
        if (value) {
          resolve(null)
        } else {
          resolve(false)
        }
      }).`catch`(fun() {
        resolve(false)
      })
      return@UTSPromise
    }
    // The token is cleared on this errCode, but the result still depends only on the status.
    if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
      console.error("清除token")
      clearToken()
    }
    resolve(numberEquals(response.statusCode, 200))
  })
}
