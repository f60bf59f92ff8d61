/*
 * Fail callback for request B: it resolves with XAllResponse(null, err), so a failure reaches the
 * same resolve as a success.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class FailureResolverB(private val resolve: (result: XAllResponse<APIResponse<LoginResultType>>) -> Unit): Function1<RequestFail, Unit> {
  override fun invoke(err: RequestFail) {
    resolve(XAllResponse(null, err))
  }
}
