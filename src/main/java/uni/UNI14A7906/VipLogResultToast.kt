/*
 * Shows a toast with no icon that gives the HTTP status code when a success response exists, and
 * otherwise the error's errCode, both in decimal.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val vipLogResultToast = fun(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<VipLogItemType>>>?) {
    // The success object takes precedence, and error is read only when success is null.
    if (success != null) {
        showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"))
    } else {
        showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
    }
}
