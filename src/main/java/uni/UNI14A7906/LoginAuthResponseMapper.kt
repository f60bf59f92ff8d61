/*
 * Logs each finished login request and returns a promise that LoginAuthResponseHandler settles for
 * that response.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object LoginAuthResponseMapper : (RequestSuccess<APIResponse<LoginResultType>>) -> UTSPromise<Boolean?> {
	override fun invoke(response: RequestSuccess<APIResponse<LoginResultType>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd",response);
		return UTSPromise(LoginAuthResponseHandler(response));
	}
}
