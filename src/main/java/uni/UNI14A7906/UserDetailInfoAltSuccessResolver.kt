package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * Same as the primary success resolver: success set, fail null.
 */
class UserDetailInfoAltSuccessResolver(private val resolve: (res: XAllResponse<APIResponse<MemberInfoType>>) -> Unit): Function1<RequestSuccess<APIResponse<MemberInfoType>>, Unit> {

  /**
   * Paired with the Alt fail resolver on one resolve.
   */
  override fun invoke(response: RequestSuccess<APIResponse<MemberInfoType>>) {
    resolve(XAllResponse(response = response, error = null))
  }
}
