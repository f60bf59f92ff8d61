/*
 * Shows a short toast for a failed config request and prefers the HTTP status code whenever a
 * response exists.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class ConfigRequestErrorToast: Function2<IUniError, RequestSuccess<APIResponse<ConcatConfigType>>?, Unit> {
	override operator fun invoke(error: IUniError, success: RequestSuccess<APIResponse<ConcatConfigType>>?) {
		// A present response means a status code is available, so status 500 shows 请求状态码[500].
		// Without a response the IUniError errCode is shown instead.
		if (success != null) {
			showToast(ShowToastOptions("请求状态码[" + success.statusCode.toString(10) + "]", "none"))
		} else {
			showToast(ShowToastOptions("请求错误码[" + error.errCode.toString(10) + "]", "none"))
		}
	}
}
