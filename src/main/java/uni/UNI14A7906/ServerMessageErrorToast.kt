/*
 * Shows a text-only toast for a failed request. It prefers the HTTP status code when a success
 * object exists; otherwise it falls back to the error's own code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val ServerMessageErrorToast = fun(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<MessageItemType__1>>>?) {
    // A non-null success means the server answered, so its status is shown; for example, status
    // 500 yields a title ending in "[500]".
    if (success != null) {
        showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"));
    } else {
        showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"));
    }
}
