/*
 * Shows a text-only toast that reports a request's code. It shows the HTTP status code when a
 * success payload is present, and otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val SearchKeyWordsToast = fun (error: IUniError, success: RequestSuccess<APIResponse<UTSArray<String>>>?) {
    // A non-null success takes precedence, so error.errCode is shown only when success is null.
    // Both codes print in base 10, for example 404.
    if (success != null) {
        io.dcloud.uniapp.extapi.showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"));
    } else {
        io.dcloud.uniapp.extapi.showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"));
    }
}
