/*
 * Acts as the onRequestEnd hook for WeChat pay requests, resolving to null to retry, false to
 * stop, or whether the status is 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val OrderByWechatRequestEnd = fun (response: RequestSuccess<APIResponse<WechatPayType>>): UTSPromise<Boolean?> {
	console.log("onRequestEnd", response)
	return UTSPromise<Boolean?>(fun (resolve: (value: Boolean?) -> Unit, _reject: (reason: Any?) -> Unit)
	{
		// statusCode=401时，token失效，刷新token
		if (numberEquals(response.statusCode, 401)) {
			// On a successful refresh it resolves null so the caller retries, while a failed or
			// rejected refresh resolves false.
			handleRefreshToken().then(fun (res: Boolean) {
				if (res) {
					// 返回undefined，重新请求
					return resolve(null as Boolean?)
				} else {
					// 返回false，停止请求
					return resolve(false)
				}
			}).`catch`(fun () {
				// 返回false，停止请求
				return resolve(false)
			})
			// This return stops the status-200 resolve below from also running.
			return
		}
		val resData = response.data
		// errCode=USER_AUTH_INVALID时，token无效，清除token
		if (numberEquals(resData?.errCode, errorCodes["USER_AUTH_INVALID"])) {
			console.error("清除token")
			clearToken()
		}
		// statusCode=200时，请求成功，否则请求失败
		resolve(numberEquals(response.statusCode, 200))
	})
}
