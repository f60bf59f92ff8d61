/*
 * Shows a plain toast for a failed request, with the numeric code written in decimal.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object RiskReportRequestToast : (IUniError, RequestSuccess<APIResponse<Boolean>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Boolean>>?) {
        // A non-null success result takes priority, so its statusCode is shown. Only without one
        // does the error's errCode appear; for example, a 404 reply shows 404.
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
        }
    }
}
