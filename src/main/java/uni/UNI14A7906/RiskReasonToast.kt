/*
 * Shows a toast for a reason request: it reports the HTTP status code when a success object is
 * present and the error's errCode otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object RiskReasonToast: (IUniError, RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<ReasonItemType>>>?) {
        if (success != null) {
            // For example, a statusCode of 404 gives the title 请求状态码[404], with the number printed
            // in base 10.
            showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"));
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"));
        }
    }
}
