/*
 * Request-end hook that logs the raw RequestSuccess and returns a promise whose Boolean outcome
 * UpdateFollowStateRetryExecutor decides, including token refresh on HTTP 401.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UpdateFollowStateResponseHandler: (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean> = fun(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean> {
	console.log("onRequestEnd", response)
	return UTSPromise(UpdateFollowStateRetryExecutor(response));
}
