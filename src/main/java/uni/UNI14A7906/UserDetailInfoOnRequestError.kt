package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object UserDetailInfoOnRequestError: Function2<IUniError, RequestSuccess<APIResponse<MemberInfoType>>?, Unit> {

  override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<MemberInfoType>>?) {
    // A non-null success means a response arrived, so its status code is shown instead of the
    // error code.
    if (success !== null) {
      showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"))
    } else {
      showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
    }
  }
}
