package uni.UNI14A7906

import io.dcloud.uniapp.IUniError

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * Wraps a failed request as an XAllResponse whose success field is null.
 */
class UserDetailInfoFailResolver(private val resolve: (res: XAllResponse<APIResponse<MemberInfoType>>) -> Unit): Function1<RequestFail, Unit> {

  override fun invoke(error: RequestFail) {
    // Failures resolve rather than reject, so the caller's promise does not reject on request
    // failure.
    resolve(XAllResponse(response = null, error = error as IUniError))
  }
}
