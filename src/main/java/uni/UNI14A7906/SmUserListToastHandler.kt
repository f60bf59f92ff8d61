/*
 * Shows an icon-less toast for a failed request, giving the HTTP status code when a success
 * response exists and otherwise the error's errCode, each printed in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object SmUserListToastHandler {
  operator fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<SmUserListItemType>>>?) {
    // For example, a success with statusCode 500 shows 请求状态码[500]; the error-code toast appears
    // only when success is null.
    success?.let { successRes ->
        showToast(ShowToastOptions(
          "请求状态码[" + successRes.statusCode.toString(10) + "]",
          icon = "none"
        ))
    } ?: showToast(ShowToastOptions(
      "请求错误码[" + error.errCode.toString(10) + "]",
      icon = "none"
    ))
  }
}
