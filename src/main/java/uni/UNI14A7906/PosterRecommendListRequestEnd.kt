/*
 * Decides after each poster-recommendation request whether its response is accepted, rejected or
 * retried, by resolving true, false or null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val PosterRecommendListRequestEnd: (RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) -> UTSPromise<Boolean?> = run {
    fun(response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>): UTSPromise<Boolean?> {
      console.log("onRequestEnd", response)
      return UTSPromise { resolve, _reject ->
          val isAuthenticated = numberEquals(response.statusCode, 401)
          if (isAuthenticated) {
            // After a successful token refresh, resolving null makes the request run again
            handleRefreshToken().then(fun(value: Boolean) {
              if (value) {
                resolve(null)
                return
              }
              resolve(false)
            }).catch(fun() {
              resolve(false)
            })
          } else {
            val data = response.data
            // An auth-invalid error code clears the stored token but does not change the result,
            // which depends only on the status: 200 still gives true, and 500 gives false.
            if (numberEquals(data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
              console.error("清除token")
              clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
          }
      }
    }
  }
