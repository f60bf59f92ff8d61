/*
 * Shows a toast with no icon for a failed request. When a response exists it shows the HTTP status
 * code, and otherwise it shows the error's errCode, both in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val UpdateUserInfoRequestError = fun(error: IUniError, response: RequestSuccess<APIResponse<UpdateUserInfoResultType>>?): Unit {
    if (response != null) {
        showToast(ShowToastOptions(title = "请求状态码[" + response.statusCode.toString(10) + "]", icon = "none"));
    } else {
        showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"));
    }
}
