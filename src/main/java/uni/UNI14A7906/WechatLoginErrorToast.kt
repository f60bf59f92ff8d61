/*
 * Shows a plain toast, with no icon, for a failed login request. It prefers the response's HTTP
 * status code and falls back to the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object WechatLoginErrorToast : (IUniError, RequestSuccess<APIResponse<LoginResultType>>?) -> Unit {
	override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<LoginResultType>>?) {
		val RADIX: Number = 10
		// When a success object exists, its statusCode is shown, so 500 gives 请求状态码[500]. The
		// error's errCode is used only when success is null.
		if (success != null) {
			showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(RADIX) + "]", icon = "none"))
		} else {
			showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(RADIX) + "]", icon = "none"))
		}
	}
}
