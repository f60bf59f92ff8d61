/*
 * Checks a love-log response after it arrives and resolves true, false or null to steer the
 * request flow. A 401 status calls handleRefreshToken and resolves null when it succeeds, which
 * asks for a resend, or false when it fails or rejects.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object MakeLoveLogRequestEnd : Function1<RequestSuccess<APIResponse<Number>>, UTSPromise<Boolean?>> {
    override fun invoke(response: RequestSuccess<APIResponse<Number>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd",response)
        return UTSPromise(fun(resolve, reject){
            if (numberEquals(response.statusCode, 401)) {//token 失效。或过期
                // 无感刷新token
                handleRefreshToken.invoke().then(fun(res: Boolean){
                    if (res) {
                        // 刷新token成功
                        resolve(null);
                    } else {
                        resolve(false)
                    }
                }).catch(fun(){
                    resolve(false)
                })
                // Returning here keeps the 401 path from also resolving with the status check
                // below.
                return
            }

            // This runs for any non-401 status, and it calls clearToken without changing the
            // result, which stays true only for status 200.
            if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                //如果登录错误则进行清除token
                console.error("清除token")
                clearToken.invoke()
            }
            // false ：停止处理请求，不调用onSuccess
            // true : 按照成功处理请求
            // null 重新再请求一次
            resolve(numberEquals(response.statusCode, 200))
        })
    }
}
