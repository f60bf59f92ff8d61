/*
 * Logs each response, then returns a promise that VipResponseHandler settles with true, false or
 * null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val VipRequestEndHandler = { response: RequestSuccess<APIResponse<UserVipItem>> -> 
    console.log("onRequestEnd", response);
    val promise = UTSPromise(VipResponseHandler(response))
    promise
}
