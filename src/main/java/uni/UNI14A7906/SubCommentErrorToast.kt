/*
 * Shows a toast for a failed comment request. If a response arrived, the toast shows its HTTP
 * status code; otherwise it shows the error's errCode. Both are formatted in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uts.UTSArray

object SubCommentErrorToast : Function2<IUniError, RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>?, Unit> {
  override operator fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>?): Unit {
    // A non-null success means the server did answer; for example, status 500 produces a title
    // ending in [500].
    if (success != null) {
      showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
    } else {
      showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
    }
    return
  }
}
