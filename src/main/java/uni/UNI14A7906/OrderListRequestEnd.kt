/*
 * Inspects an order-list response and resolves a nullable Boolean for the request flow; the
 * promise never rejects. Status 401 starts a token refresh, which resolves null on success and
 * false on failure or error. Any other status resolves true only for 200, after clearing the token
 * if errCode matches USER_AUTH_INVALID.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object OrderListRequestEnd : (RequestSuccess<APIResponse<UTSArray<OrderListItemType>>>) -> UTSPromise<Boolean?> {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<OrderListItemType>>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?> { resolve, _reject ->
            if (numberEquals(response.statusCode, 401)) {
                // 登录失效，刷新token
                handleRefreshToken().then { success: Boolean ->
                    // 刷新token成功，返回null
                    if (success) {
                        resolve(null)
                    } else {
                        // token刷新失败，返回false，终止后续执行
                        resolve(false)
                    }
                }.`catch` { _: Any ->
                    // 刷新token失败，返回false，终止后续执行
                    resolve(false)
                }
            } else {
                // The safe call lets a missing body skip the token clearing.
                if (numberEquals(response.data?.errCode, errorCodes["USER_AUTH_INVALID"])) {
                    console.error("清除token")
                    clearToken.invoke()
                }
                // 状态码为200时继续
                resolve(numberEquals(response.statusCode, 200))
            }
        }
    }
}
