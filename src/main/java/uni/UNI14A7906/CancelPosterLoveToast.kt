/*
 * Shows an icon-less toast about a request problem. It shows the status code when a success
 * response exists and the error's errCode otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object CancelPosterLoveToast : (IUniError, RequestSuccess<APIResponse<Boolean>>?) -> Unit {
	override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Boolean>>?): Unit {
		// A non-null success takes precedence, and the early return stops a second toast. For
		// example, status 500 shows "请求状态码[500]".
		if (success != null) {
			showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"))
			return
		}
		// Both codes are printed in base 10.
		showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
	}
}
