/*
 * Shows a text-only toast for a failed request. It uses the HTTP status code when a response
 * arrived, and otherwise the error's own errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val updateViewCountToast: Function2<IUniError, RequestSuccess<APIResponse<Boolean>>?, Unit>
 = fun(error, res){
  if (res != null) {
    // toString(10) prints the code in base ten, so a status of 500 gives the title 请求状态码[500].
    showToast(ShowToastOptions(title = "请求状态码[" + res.statusCode.toString(10) + "]", icon = "none"));
  } else {
    // No response object exists here, so only the error's errCode can be shown.
    showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"));
  }
};
