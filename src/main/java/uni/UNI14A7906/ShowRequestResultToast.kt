/*
 * Shows a toast without an icon that reports a request's outcome as a decimal code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object ShowRequestResultToast : (IUniError, RequestSuccess<APIResponse<Number>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Number>>?) {
        // A present success wins: its statusCode is shown, and the error's errCode is shown only
        // when success is null.
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
        }
    }
}
