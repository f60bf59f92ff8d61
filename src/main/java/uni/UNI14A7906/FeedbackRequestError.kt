/*
 * Shows an icon-less toast for a failed Boolean request. When a response exists, it shows the
 * status code in base 10; otherwise it shows the error's errCode in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object FeedbackRequestError : (IUniError, RequestSuccess<APIResponse<Boolean>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Boolean>>?) {
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
            return
        }
        showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
    }
}
