/*
 * Shows a text-only toast for a failed login request. It uses the HTTP status code when a response
 * object is present and the error's own code otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class LoginResultShowRequestErrorToast: Function2<IUniError, RequestSuccess<APIResponse<LoginResultType>>?, Unit> {
  override fun invoke(it: IUniError, response: RequestSuccess<APIResponse<LoginResultType>>?) {
      // With a response, statusCode 500 gives the text 请求状态码[500]; the "none" icon shows the text
      // without a symbol.
      if (response != null) {
        showToast.invoke(ShowToastOptions(("请求状态码["
          .plus(response.statusCode.toString(10))).plus("]"), "none"))
      } else {
        // Without a response, the IUniError errCode is printed in base 10, for example 请求错误码[12]
        // for errCode 12.
        showToast.invoke(ShowToastOptions(("请求错误码["
          .plus(it.errCode.toString(10))).plus("]"), "none"))
      }
    }
}
