/*
 * Logs the response and returns a promise whose true, false or null verdict
 * UserSendMessageExecutor decides.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val UserSendMessageEnd = fun(response: RequestSuccess<APIResponse<UTSJSONObject>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    return UTSPromise(UserSendMessageExecutor(response))
}
