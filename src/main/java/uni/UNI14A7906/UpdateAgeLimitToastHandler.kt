/*
 * Shows a toast for a failed request. It shows the HTTP status code when a RequestSuccess exists,
 * otherwise the IUniError's error code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val UpdateAgeLimitToastHandler = fun(
  httpError: IUniError,
  httpSuccess: RequestSuccess<APIResponse<Boolean>>?
) {
  // A non-null httpSuccess takes priority, so httpError's code is shown only when no response
  // object exists.
  if (httpSuccess != null) {
    showToast(
      ShowToastOptions(
        title = "请求状态码[${httpSuccess.statusCode.toString(10)}]",
        icon = "none"
      )
    )
  } else {
    showToast(
      ShowToastOptions(
        title = "请求错误码[${httpError.errCode.toString(10)}]",
        icon = "none"
      )
    )
  }
}
