/*
 * Logs the finished message-list request and runs RequestAuthHandler inside a UTSPromise, so the
 * result is that handler's true, false or null verdict.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val IntervalMessageListResponseHandler = { response: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>> ->
    console.log("onRequestEnd", response)
    UTSPromise(RequestAuthHandler(response))
} as (response: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>) -> UTSPromise<Boolean?>
