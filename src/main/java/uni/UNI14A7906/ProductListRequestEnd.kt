/*
 * Turns a product-list response into the onRequestEnd verdict: resolving null asks for a resend,
 * true lets the request continue, and false fails it.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val ProductListRequestEnd = { response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>> ->
    console.log("onRequestEnd", response)
    UTSPromise<Boolean?>(fun(resolve, _reject){
        // On a 401 it tries handleRefreshToken, and a successful refresh resolves null so the
        // request is sent again, while a refused or failed refresh resolves false.
        if (numberEquals(response.statusCode, 401)) {
            handleRefreshToken().then(fun(res: Boolean){
                if (res) {
                    resolve(null)
                    return
                }
                resolve(false)
                return
            }).`catch`(fun(){
                resolve(false)
                return
            })
            return
        }
        if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
            console.error("清除token")
            clearToken()
        }
        // Any status other than 200 resolves false, including a response whose token was just
        // cleared above.
        resolve(numberEquals(response.statusCode, 200))
    })
}
