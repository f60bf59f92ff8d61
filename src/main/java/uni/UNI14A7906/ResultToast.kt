/*
 * Shows a toast with no icon that reports a request outcome. It uses the status code from a
 * success response if one is given, and otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object ResultToast: Function2<IUniError, RequestSuccess<APIResponse<UTSJSONObject>>?, Unit> {
    override fun invoke(error: IUniError, successResponse: RequestSuccess<APIResponse<UTSJSONObject>>?) {
        // A present successResponse takes priority and error is ignored; for example, status 404
        // gives a title ending in [404].
        if (successResponse != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + successResponse.statusCode.toString(10) + "]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
        }
    }
}
