/*
 * Shows a short toast for a failed request: the HTTP status code when a response exists, otherwise
 * the error's own code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString as utsToString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val AddressDestroyRequestError = { error: IUniError, response: RequestSuccess<APIResponse<Boolean>>? ->
    if (response != null) {
        // utsToString(10) renders the number in base 10.
        showToast(ShowToastOptions(title = "请求状态码[" + response.statusCode.utsToString(10) + "]", icon = "none"))
    } else {
        showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.utsToString(10) + "]", icon = "none"))
    }
}
