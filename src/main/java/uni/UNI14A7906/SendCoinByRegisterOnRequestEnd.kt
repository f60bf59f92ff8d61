/*
 * Decides after each send-coin-by-register request whether its response is accepted. A 401 status
 * triggers a token refresh, and the promise resolves null if the refresh succeeds and false if it
 * fails or throws. Any other response resolves true only when the status is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 自定义处理
 */
@Suppress("USELESS_CAST")
internal object SendCoinByRegisterOnRequestEnd: ((RequestSuccess<APIResponse<Number>>) -> UTSPromise<Boolean?>) {
    override operator fun invoke(response: RequestSuccess<APIResponse<Number>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        // 这里处理token过期的情况
        // 401时刷新token，USER_AUTH_INVALID时清除token
        return UTSPromise<Boolean?>(fun(resolve, _reject){
            // 401表示token过期
            if (numberEquals(response.statusCode, 401)) {
                handleRefreshToken().then(fun(refreshed: Boolean) {
                    if (refreshed) {
                        resolve(null)
                    } else {
                        resolve(false)
                    }
                }).`catch`(fun(){
                    resolve(false)
                })
                return
            }
            
            // 业务约定的token过期错误码
            if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
            }
            
            resolve(numberEquals(response.statusCode, 200))
        })
    }
}
