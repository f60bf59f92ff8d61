/*
 * Request-end hook that logs the response and returns a promise. RetryAction settles that promise
 * with true, false or null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object SmInfoRequestEndHandler: (RequestSuccess<APIResponse<MemberSmInfoType?>>) -> UTSPromise<Boolean?> {
	override operator fun invoke(response: RequestSuccess<APIResponse<MemberSmInfoType?>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response);
		return UTSPromise(RetryAction(response))
	}
}
