/*
 * Logs the response and returns a promise settled by XRequestRefreshHandler with true, false or
 * null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

// 请求结束（成功）后的处理逻辑
val XRequestOnRequestEnd = fun(response: RequestSuccess<*>): UTSPromise<Boolean?> {
	console.log("onRequestEnd", response)

	return UTSPromise(XRequestRefreshHandler(response))
}
