/*
 * Logs the finished response and wraps AgeLimitResponseExecutor in a promise, giving the Boolean?
 * shape that AddressRequestCall reads as fail, retry or continue.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal object AgeLimitResponseHandler : Function1<RequestSuccess<APIResponse<Boolean>>, UTSPromise<Boolean?>> {
    override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
        console.log("onRequestEnd", response)
        return UTSPromise<Boolean?>(AgeLimitResponseExecutor(response))
    }
}
