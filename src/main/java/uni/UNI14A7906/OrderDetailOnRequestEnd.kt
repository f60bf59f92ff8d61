/*
 * Acts as the order-detail onRequestEnd hook: it logs the response and resolves a three-state
 * promise that the request flow reads. Null asks for a resend after a successful token refresh,
 * false fails the request, and true lets it continue.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val OrderDetailOnRequestEnd: (response: RequestSuccess<APIResponse<OrderDetailInfoType>>) -> UTSPromise<Boolean?> = object : (RequestSuccess<APIResponse<OrderDetailInfoType>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<OrderDetailInfoType>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise(fun(resolve, _): Unit {
            // A 401 is checked first, so it wins over any errCode in the body.
            if (numberEquals(response.statusCode, 401)) {
                handleRefreshToken().then(fun(res){
                    // A successful refresh resolves null so that the caller resends the request
                    // with the new token, while a failed or rejected refresh resolves false.
                    if(res) {
                        resolve(null)
                    } else {
                        resolve(false)
                    }
                }).`catch`(fun(){
                    resolve(false)
                })
            } else if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
                // The token is cleared, but the result still depends only on the status code, so a
                // 200 carrying this errCode continues to the data checks.
                resolve(numberEquals(response.statusCode, 200))
            } else {
                resolve(numberEquals(response.statusCode, 200))
            }
        })
    }
}
