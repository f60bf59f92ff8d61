/*
 * onRequestEnd hook that logs the response and returns a promise run by RiskReasonPromiseExecutor,
 * cast to UTSPromise<Boolean?> so that null can ask for a resend.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object RiskReasonRequestEnd : (RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>) -> UTSPromise<Boolean?> {
	override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>): UTSPromise<Boolean?> {
		console.log("onRequestEnd", response)
		return UTSPromise<Any?>(RiskReasonPromiseExecutor(response)) as UTSPromise<Boolean?>
	}
}
