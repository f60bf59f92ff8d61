/*
 * Shows a toast with no icon for a failed register request. It contains the HTTP status code in
 * base 10 when a response exists, and otherwise the error's own code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val AuthRegisterOnRequestError = fun(error: IUniError, success: RequestSuccess<APIResponse<LoginResultType>>?) {
	val decimal = 10
	if (success != null) {
		showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(decimal) + "]", icon = "none"))
	} else {
		showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(decimal) + "]", icon = "none"))
	}
}
