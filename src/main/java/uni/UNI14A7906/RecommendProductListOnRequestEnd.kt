/*
 * Decides whether a product-list response counts as finished by resolving a promise that never
 * rejects: null asks the caller to resend, false fails and true passes.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val RecommendProductListOnRequestEnd = fun (response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response);
    return UTSPromise<Boolean?>(fun(resolve, _reject){
        // On 401 the result follows the token refresh: a true result gives null, while a false
        // result or a failure gives false.
        if (numberEquals(response.statusCode, 401)) {

            handleRefreshToken()
                .then(fun(res: Boolean) {
                    if (res == true) {
                        // 重新发起请求
                        resolve.invoke(null);
                    } else {
                        resolve.invoke(false)
                    }
                })
                .`catch`(fun() {
                    resolve.invoke(false);
                });
        } else {
            // token 无效，清除token
            if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            // 正常响应，直接resolve
            resolve.invoke(numberEquals(response.statusCode, 200));
        }
    });
};
