/*
 * Shows a short toast for a failed request. When a response arrived, it reports the HTTP status
 * code; otherwise it reports the error's own errCode. Both codes are written in base 10 with no
 * icon.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object SmInfoErrorToast: (IUniError, RequestSuccess<APIResponse<MemberSmInfoType?>>?) -> Unit {
	override operator fun invoke(error: IUniError, success: RequestSuccess<APIResponse<MemberSmInfoType?>>?) {
		if (success !== null) {
			showToast.invoke(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
		} else {
			showToast.invoke(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
		}
	}
}
