/*
 * Chooses how a finished request proceeds by resolving true, false or null. A 401 defers to
 * handleRefreshToken, and only a true refresh result gives null so that the caller resends; a
 * false refresh result or a rejection gives false.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

//请求结束
//
//参数
//response :请求响应结果 类型为 RequestSuccess<APIResponse<Boolean>>
//返回为 true 将继续执行（请求成功）
//返回为 false 将停止执行（请求失败）
//返回为 null 将重试
    val PosterLoveOnRequestEnd = fun(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        // 自定义 onRequestEnd 方法
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?> (fun(resolve, _reject): Unit {
            if (numberEquals(response.statusCode, 401)) {
                handleRefreshToken()
                    .then(fun(res: Boolean) {
                        if (res) {
                            resolve(null) // 重试
                        } else {
                            resolve(false)
                        }
                    }).`catch`(fun() {
                        resolve(false)
                    })
            } else if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                console.error("清除token")
                clearToken()
                // An auth-invalid errCode clears the token but still resolves from the status, so
                // a 200 with that code resolves true.
                resolve(numberEquals(response.statusCode, 200))
            } else {
                resolve(numberEquals(response.statusCode, 200))
            }
        })
    }
