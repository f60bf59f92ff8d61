/*
 * Shows a plain toast after a request, with both codes printed in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 请求结果提示：有响应时提示状态码，否则提示错误码
val RequestResultToast = fun(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<BlackListItemType>>>?) {
	// A non-null success takes priority over error, so a response with statusCode 404 shows 404
	// and not the errCode.
	if (success != null) {
		// 有响应，显示状态码
		showToast(ShowToastOptions(
			title = "请求状态码[" + success.statusCode.toString(10) + "]",
			icon = "none"
		))
	} else {
		// 无响应，显示错误码
		showToast(ShowToastOptions(
			title = "请求错误码[" + error.errCode.toString(10) + "]",
			icon = "none"
		))
	}
}
