package uni.UNI14A7906

import io.dcloud.uniapp.IUniError

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * Same as the primary fail resolver: failures resolve with success null.
 */
class UserDetailInfoAltFailResolver(private val resolve: (res: XAllResponse<APIResponse<MemberInfoType>>) -> Unit): Function1<RequestFail, Unit> {

  /**
   * The cast lets the error sit in the fail field.
   */
  override fun invoke(error: RequestFail) {
    resolve(XAllResponse(response = null, error = error as IUniError))
  }
}
