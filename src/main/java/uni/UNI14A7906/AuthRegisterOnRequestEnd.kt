/*
 * Logs the response, then returns a promise whose outcome AuthRegisterRefreshCheck decides for
 * that response.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val AuthRegisterOnRequestEnd = fun(response: RequestSuccess<APIResponse<LoginResultType>>): UTSPromise<Boolean> {
	console.log("onRequestEnd", response)
	return UTSPromise(AuthRegisterRefreshCheck(response))
}
