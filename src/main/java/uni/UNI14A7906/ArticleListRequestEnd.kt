/*
 * Acts as the onRequestEnd hook for article-list responses. It resolves null to request a retry
 * after a successful token refresh on 401, false to fail, and true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val ArticleListRequestEnd = fun (response: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    return UTSPromise<Boolean?>(fun(resolve, _reject){
        if (numberEquals(response.statusCode, 401)) {
            // On a 401, a successful refresh resolves null so the caller resends. A failed or
            // rejected refresh resolves false.
            handleRefreshToken().then(fun(success: Boolean){
                if (success == true) {
                    resolve(null)
                } else {
                    resolve(false)
                }
            } as Function1<Boolean, Any?>).`catch`(fun(){
                resolve(false)
            } as Function0<Any?>)
        } else {
            if (numberEquals(if (response.data != null) {
                (response.data!! as APIResponse<Any?>).errCode
            } else {
                null
            }, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            resolve(numberEquals(response.statusCode, 200))
        }
    })
}
