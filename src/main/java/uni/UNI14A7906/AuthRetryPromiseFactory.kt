/*
 * Logs each finished response, then returns a promise run by an AuthRetryExecutor. That promise
 * resolves to true, false or null, as the executor decides.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object AuthRetryPromiseFactory : (
    RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>
) -> UTSPromise<Boolean?> {

    override fun invoke(
        response: RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>
    ): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise(AuthRetryExecutor(response))
    }
}
