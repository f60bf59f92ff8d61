/*
 * Success callback that resolves with an XAllResponse carrying the RequestSuccess and a null
 * error. It is the counterpart of the fail callback, so callers check which of the two slots is
 * set.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class UpdateAgeLimitRequestBResolveSuccess(
  private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit
) : (RequestSuccess<APIResponse<Boolean>>) -> Unit {
  override fun invoke(response: RequestSuccess<APIResponse<Boolean>>) {
    resolve(
      XAllResponse(
        response,
        null
      )
    )
  }
}
