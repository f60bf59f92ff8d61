/*
 * Shows a toast with no icon for a failed request: the HTTP status code when a response exists,
 * otherwise the error's errCode. Both codes are printed in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object RecommendListXRequestToast: (IUniError, RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>?) -> Unit {
  override fun invoke(err: IUniError, res: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>?) {
    // A non-null res takes precedence over err. For example, a 404 response gives the title
    // 请求状态码[404] even though err is also passed.
    if (res != null) {
      showToast(ShowToastOptions(title = "请求状态码[" + res.statusCode.toString(10) + "]", icon = "none"))
    } else {
      showToast(ShowToastOptions(title = "请求错误码[" + err.errCode.toString(10) + "]", icon = "none"))
    }
  }
}
