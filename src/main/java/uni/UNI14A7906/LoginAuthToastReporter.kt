/*
 * Shows a toast for a failed login request. When a response arrived, it shows the HTTP status
 * code, and otherwise the error's errCode, both written in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object LoginAuthToastReporter : (IUniError, RequestSuccess<APIResponse<LoginResultType>>?) -> Unit {
	override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<LoginResultType>>?) {
		if (success != null) {
			showToast(ShowToastOptions(title="请求状态码[${success.statusCode.toString(10)}]", icon="none"));
			} else {
				showToast(ShowToastOptions(title="请求错误码[${error.errCode.toString(10)}]", icon="none"));
		}
	}
}
