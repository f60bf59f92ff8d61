/*
 * Shows a toast for a failed request. It uses the HTTP status code when a success response exists
 * and otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val XRequestToastOnError = fun (error: IUniError, success: RequestSuccess<APIResponse<Number>>?): Unit {
    // For example, statusCode 500 puts [500] in the title.
    if (success != null) {
        uni_showToast(ShowToastOptions(
            title = "请求状态码[" + success.statusCode.toString(10) + "]",
            icon = "none"
        ))
        // Returning here keeps the errCode toast from also showing.
        return
    }
    uni_showToast(ShowToastOptions(
        title = "请求错误码[" + error.errCode.toString(10) + "]",
        icon = "none"
    ))
}
