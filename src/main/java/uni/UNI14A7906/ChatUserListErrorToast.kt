/*
 * Shows a toast for a failed request. If a success response exists, the toast shows its HTTP
 * status code; otherwise it shows the error's errCode. Both numbers are printed in base 10, so a
 * status of 404 gives 请求状态码[404].
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val ChatUserListErrorToast = fun (error: IUniError, success: RequestSuccess<APIResponse<UTSArray<ChatUserItemType>>>?): Unit {
    if (success != null) {
        uni_showToast(ShowToastOptions(title = "请求状态码[" + (success.statusCode.toString(10)) + "]", icon = "none"))
    } else {
        uni_showToast(ShowToastOptions(title = "请求错误码[" + (error.errCode.toString(10)) + "]", icon = "none"))
    }
}
