package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * Wraps a successful request as an XAllResponse whose fail field is null.
 */
class UserDetailInfoSuccessResolver(private val resolve: (res: XAllResponse<APIResponse<MemberInfoType>>) -> Unit): Function1<RequestSuccess<APIResponse<MemberInfoType>>, Unit> {

  override fun invoke(response: RequestSuccess<APIResponse<MemberInfoType>>) {
    // The success and fail resolvers share one resolve, so callers tell them apart by which field
    // is set.
    resolve(XAllResponse(response = response, error = null))
  }
}
