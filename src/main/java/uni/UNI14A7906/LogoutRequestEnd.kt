/*
 * Logs the response, then returns a promise whose Boolean? outcome LogoutResponseExecutor decides
 * from that response.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val LogoutRequestEnd = fun(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
	console.log("onRequestEnd", response)
	return UTSPromise<Boolean?>(
		LogoutResponseExecutor(response)
	)
}
