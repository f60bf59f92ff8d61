/*
 * Error hook for view-count requests that shows a toast with no icon.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object AddViewCountRequestError : (IUniError, RequestSuccess<APIResponse<Boolean>>?) -> Unit {
    override fun invoke(error: IUniError, response: RequestSuccess<APIResponse<Boolean>>?): Unit {
        // When a response exists, its HTTP status code is shown in base 10; otherwise the error's
        // errCode is shown.
        if (response != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + response.statusCode.toString(10) + "]", icon = "none"));
        }
        else {
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"));
        }
    }
}
