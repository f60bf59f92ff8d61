/*
 * Shows a text-only toast for a request's outcome. When a response exists it shows the HTTP status
 * code; otherwise it shows the error's errCode, both in decimal.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object ShowRequestStatusToast : Function2<IUniError, RequestSuccess<APIResponse<UTSArray<MessageItemType>>>?, Unit> {
	override fun invoke(error: IUniError, res: RequestSuccess<APIResponse<UTSArray<MessageItemType>>>?) {
		if (res != null) {
			// For example, status 404 gives the title 请求状态码[404].
			showToast(ShowToastOptions(title = "请求状态码[" + res.statusCode.toString(10) + "]", icon = "none"))
		} else {
			showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
		}
	}
}
