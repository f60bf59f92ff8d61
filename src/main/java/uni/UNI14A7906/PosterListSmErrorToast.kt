/*
 * Shows a short toast with no icon for a failed request. It uses the HTTP status code when a
 * success response exists and otherwise the error's errCode, both printed in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object PosterListSmErrorToast: (IUniError, RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>?) -> Unit {
  override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>?) {
    // A non-null success means the server replied, so status 404, for example, yields a title
    // ending in [404].
    if (success != null) {
      showToast(
        ShowToastOptions(
          title = "请求状态码[" + success.statusCode.toString(10) + "]",
          icon = "none"
        )
      )
    } else {
      showToast(
        ShowToastOptions(
          title = "请求错误码[" + error.errCode.toString(10) + "]",
          icon = "none"
        )
      )
    }
  }
}
