/*
 * Logs each finished response and wraps DestroyMediaExecutor in a promise, producing the three-way
 * verdict a request flow awaits.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

open class DestroyMediaOnRequestEnd : (RequestSuccess<APIResponse<Boolean>>) -> UTSPromise<Boolean?> {
  override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): UTSPromise<Boolean?> {
      console.log("onRequestEnd", response);
      return UTSPromise<Boolean?>(DestroyMediaExecutor(response));
  }
}
