/*
 * Turns a request failure into an XAllResponse carrying the error.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class FailureResolver2(private val resolve: Function1<XAllResponse<APIResponse<UserInfoType>>, Unit>): Function1<RequestFail, Unit> {
  override fun invoke(error: RequestFail) {
    // Failures resolve the promise instead of rejecting it, so callers must check the error field.
    resolve(XAllResponse<APIResponse<UserInfoType>>(error = error as IUniError))
  }
}
