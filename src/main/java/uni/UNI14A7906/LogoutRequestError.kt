/*
 * Shows a toast with no icon: the HTTP status code when a response exists, otherwise the error's
 * errCode, both printed in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val LogoutRequestError = fun(error: IUniError, response: RequestSuccess<APIResponse<Boolean>>?) {
	if (response != null) {
		showToast(ShowToastOptions(
			title = "请求状态码[" + response.statusCode.toString(10) + "]",
			icon = "none"
       ))
	} else {
		showToast(ShowToastOptions(
			title = "请求错误码[" + error.errCode.toString(10) + "]",
			icon = "none"
       ))
	}
}
