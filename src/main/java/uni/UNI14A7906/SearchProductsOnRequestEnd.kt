/*
 * Decides when a product search request has ended. A 401 status tries to refresh the token and
 * resolves to null if that works, which asks the caller to retry. It resolves to false if the
 * refresh fails or throws. For any other status, the token is cleared when errCode matches
 * USER_AUTH_INVALID, and the result is true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object SearchProductsOnRequestEnd : (RequestSuccess<APIResponse<UTSArray<ProductItemType>>>) -> UTSPromise<Boolean?> {
  override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    return UTSPromise(fun(resolve, _reject){
      if (numberEquals(response.statusCode, 401)) {
        handleRefreshToken().then(fun(isSuc: Boolean){
          if (isSuc) {
            resolve(null)
          } else {
            resolve(false)
          }
        }).`catch`(fun(){
          resolve(false)
        });
        return;
      } else {
        val data = response.data;
        if (numberEquals(data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
          console.error("清除token")
          clearToken()
        }
        resolve(numberEquals(response.statusCode, 200));
      }
    })
  }
}
