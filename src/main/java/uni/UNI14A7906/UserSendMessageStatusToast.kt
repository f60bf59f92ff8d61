/*
 * Shows a toast with a numeric code: the HTTP status code when a success result exists, otherwise
 * the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val UserSendMessageStatusToast: (error: IUniError, success: RequestSuccess<APIResponse<UTSJSONObject>>?) -> Unit = fun(error: IUniError, success: RequestSuccess<APIResponse<UTSJSONObject>>?) {
    // A success result takes priority over the error, so a statusCode of 404 shows as [404] and
    // the function returns early.
    if (success != null) {
        showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"));
        return;
    }
    showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"));
}
