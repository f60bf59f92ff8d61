/*
 * Logs the successful response, then returns a promise whose Boolean verdict
 * RefreshAndCheckExecutor computes from that same response.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val CheckAuthResponse = { response: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>> ->
		console.log("onRequestEnd", response)
		UTSPromise<Boolean?>(RefreshAndCheckExecutor(response))
	}
