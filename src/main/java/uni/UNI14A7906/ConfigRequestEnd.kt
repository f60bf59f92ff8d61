/*
 * End-of-request hook for config calls that logs the raw response, then returns a promise whose
 * outcome is decided by ConfigRequestHandler.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class ConfigRequestEnd: Function1<RequestSuccess<APIResponse<ConcatConfigType>>, UTSPromise<Boolean?>> {
	override operator fun invoke(response: RequestSuccess<APIResponse<ConcatConfigType>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response)

		return UTSPromise(ConfigRequestHandler(response))
	}
}
