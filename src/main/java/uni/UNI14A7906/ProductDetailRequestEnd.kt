/*
 * Decides after a product-detail request whether to accept it, reject it or retry it, resolving
 * with true, false or null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object ProductDetailRequestEnd : (RequestSuccess<APIResponse<ProductDetailType?>?>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<ProductDetailType?>?>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?> { resolve, _reject ->
            if (response.statusCode == 401) {
                handleRefreshToken().then(fun(flag: Boolean) {
                    if (flag) {
                        // 认证成功
                        resolve(null)
                    } else {
                        resolve(false)
                    }
                }).`catch`(fun() {
                    resolve(false)
                })
                return@UTSPromise
            }
            // An auth-invalid error code clears the token, but the verdict still depends only on
            // status 200.
            if (response.data?.errCode == errorCodes.get("USER_AUTH_INVALID")) {
                console.error("清除token")
                clearToken()
            }
            resolve(response.statusCode == 200)
        }
    }
}
