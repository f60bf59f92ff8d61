/*
 * Logs every finished request and returns a promise whose Boolean? outcome comes from
 * RetryPromiseExecutor.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class RetryPromiseFactory: Function1<RequestSuccess<APIResponse<LoginResultType>>, UTSPromise<Boolean?>> {
  override fun invoke(it: RequestSuccess<APIResponse<LoginResultType>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", it)
    // A new executor is built for each response, so no state is shared between requests.
    return UTSPromise(RetryPromiseExecutor(it))
  }
}
