/*
 * Shows a toast for a failed request. When a RequestSuccess is present it shows the HTTP status
 * code; otherwise it shows the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object UnifiedorderFailureToast: (IUniError, RequestSuccess<APIResponse<PurchaseUnifiedOrderResult>>?) -> Unit {
    override operator fun invoke(error: IUniError, success: RequestSuccess<APIResponse<PurchaseUnifiedOrderResult>>?): Unit {
	// A reply that arrived takes priority, so a 500 reply shows 请求状态码[500] rather than the error
	// code.
	if (success != null) {
		showToast(ShowToastOptions(title="请求状态码["+success!!.statusCode.toString(10)+"]", icon="none"))
		return
	}
	showToast(ShowToastOptions(title="请求错误码["+error.errCode.toString(10)+"]", icon="none"))
}
}
