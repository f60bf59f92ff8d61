/*
 * Shows a toast for a failed request. It uses the HTTP status code when a success object is
 * present, and otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object RequestErrorToast : (IUniError, RequestSuccess<APIResponse<Boolean>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Boolean>>?) {
        if (success != null) {
            // For example, status 404 gives the title 请求状态码[404]; toString(10) writes the number
            // in base ten.
            showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
        } else {
            // Reached only when no success object exists, so the error's own code is shown.
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
        }
    }
}
