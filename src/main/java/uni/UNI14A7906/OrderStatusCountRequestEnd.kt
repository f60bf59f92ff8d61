/*
 * Decides how an order status count request continues. A 401 resolves null, asking for a resend,
 * when the token refresh succeeds, and false otherwise. Other responses clear the token on
 * USER_AUTH_INVALID and resolve true only for status 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 异步请求结果处理事件
 */
object `OrderStatusCountRequestEnd` : (RequestSuccess<APIResponse<OrderStatusCountType>>) -> UTSPromise<Boolean?> {
	override operator fun invoke(response: RequestSuccess<APIResponse<OrderStatusCountType>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response)
		return UTSPromise<Boolean?>(fun(resolve, _reject) {
			if (numberEquals(response.statusCode, 401)) {
				handleRefreshToken().then(fun(success: Boolean) {
					if (success) {
						resolve(null)
						return
					}
					resolve(false)
				}).`catch`(fun() {
					resolve(false)
				})
				return
			}
			if (numberEquals((response.`data` as APIResponse<OrderStatusCountType>?)?.errCode, errorCodes["USER_AUTH_INVALID"])) {
				console.error("清除token")
				
				`clearToken`()
			}
			resolve(numberEquals(response.statusCode, 200))
		})
	}
}
