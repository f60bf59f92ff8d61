/*
 * Passes a successful network response to the promise's resolve, wrapped in XAllResponse with
 * error explicitly null so callers can test it.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SuccessResolver(private val resolve: Function1<XAllResponse<APIResponse<UserInfoType>>, Unit>): Function1<RequestSuccess<APIResponse<UserInfoType>>, Unit> {
  override fun invoke(response: RequestSuccess<APIResponse<UserInfoType>>) {
    resolve(XAllResponse<APIResponse<UserInfoType>>(response = response, error = null))
  }
}
