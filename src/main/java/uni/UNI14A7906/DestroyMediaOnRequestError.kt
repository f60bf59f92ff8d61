/*
 * Shows a toast for a failed request, using the error code when there is no response and otherwise
 * the HTTP status.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class DestroyMediaOnRequestError : (IUniError, RequestSuccess<APIResponse<Boolean>>?) -> Unit {
  override fun invoke(error: IUniError, response: RequestSuccess<APIResponse<Boolean>>?) {
      var toastMessage: String = "请求错误码[" + error.errCode.toString(10) + "]";
      // 有些情况，请求状态码存在特殊含义，在这里在添加处理方案
      if (response != null) {
          // A response with status 404, for example, yields 请求状态码[404] and replaces the error-code
          // message.
          toastMessage = "请求状态码[" + (response.statusCode).toString(10) + "]";
      }
      showToast(ShowToastOptions(toastMessage, "none"));
  }
}
