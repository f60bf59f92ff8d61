/*
 * Shows an icon-less toast. When a success is present, it reports that response's status code in
 * base 10; otherwise it reports the error's errCode. For example, status 404 gives 请求状态码[404].
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val SingleSendMessageToast = { error: IUniError, success: RequestSuccess<APIResponse<SendMessageResultType>>?  ->
	if (success != null) {
		showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
	} else {
		showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
	}
}
