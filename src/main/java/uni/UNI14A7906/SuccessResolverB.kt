/*
 * Success callback for request B: it resolves with XAllResponse(res, null), mirroring
 * FailureResolverB.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class SuccessResolverB(private val resolve: (result: XAllResponse<APIResponse<LoginResultType>>) -> Unit): Function1<RequestSuccess<APIResponse<LoginResultType>>, Unit> {
  override fun invoke(res: RequestSuccess<APIResponse<LoginResultType>>) {
    resolve(XAllResponse(res, null))
  }
}
