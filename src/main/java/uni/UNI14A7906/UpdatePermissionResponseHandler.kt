/*
 * Logs the completed response, then returns a Promise that settles to a Boolean through
 * UpdatePermissionPromiseExecutor, which may refresh the token first.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object UpdatePermissionResponseHandler : Function1<RequestSuccess<APIResponse<Boolean>>, UTSPromise<Boolean?>> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        // then收集boolean
        return UTSPromise<Boolean?>(UpdatePermissionPromiseExecutor(response))
    }
}
