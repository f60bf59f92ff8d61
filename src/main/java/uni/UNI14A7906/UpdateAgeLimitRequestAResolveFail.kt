/*
 * Failure callback that resolves instead of rejecting. It passes an XAllResponse with a null
 * response and the RequestFail as the error.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class UpdateAgeLimitRequestAResolveFail(
  private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit
) : (RequestFail) -> Unit {
  override fun invoke(error: RequestFail) {
    resolve(
      XAllResponse(
        null,
        error
      )
    )
  }
}
