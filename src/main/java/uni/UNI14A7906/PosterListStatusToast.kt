/*
 * Shows a toast with no icon that reports a request outcome as a base-10 number in brackets.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val PosterListStatusToast = fun(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>?) {
    // A non-null success wins over the error. For example, statusCode 404 shows "[404]" and
    // errCode is ignored; with no success, the error's errCode is shown instead.
    if (success != null) {
        showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
    } else {
        showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
    }
}
