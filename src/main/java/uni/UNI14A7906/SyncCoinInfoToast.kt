/*
 * Shows an icon-less toast with the HTTP status code when a success response exists, otherwise the
 * error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val SyncCoinInfoToast = fun(error: IUniError, success: RequestSuccess<APIResponse<Number>>?) {
    val message: String
    if (success != null) {
        // With radix 10, a status of 404 gives the bracketed text "[404]".
        message = "请求状态码[" + "${success.statusCode.toString(10)}" + "]"
    } else {
        message = "请求错误码[" + "${error.errCode.toString(10)}" + "]"
    }
    showToast(ShowToastOptions(title = message, icon = "none"))
}
