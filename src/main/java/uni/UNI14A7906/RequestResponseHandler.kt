/*
 * Logs each finished request and wraps it in a promise whose Boolean comes from
 * RequestResponseExecutor's status and token checks.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

public val onRequestResponse: (response: RequestSuccess<APIResponse<UTSJSONObject>>) -> UTSPromise<Boolean?> =
  { response: RequestSuccess<APIResponse<UTSJSONObject>> ->
	console.log("onRequestEnd", response)
	UTSPromise(RequestResponseExecutor(response))
  }
