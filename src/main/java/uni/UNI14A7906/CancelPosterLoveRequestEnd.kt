/*
 * Logs the response, then returns a promise that CancelPosterLoveResponseHandler settles with
 * true, false or null for the request body.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object CancelPosterLoveRequestEnd : (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean?> {
	override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response)
		return UTSPromise(CancelPosterLoveResponseHandler(response))
	}
}
