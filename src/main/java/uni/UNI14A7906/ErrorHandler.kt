package uni.UNI14A7906

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Shows the server's message for an answer whose errCode is not success.
 */
fun errorHandler(res: APIResponse<*>) {
    showToast(ShowToastOptions(title = if (res.errMsg != "") res.errMsg else "请求错误码[" + res.errCode + "]", icon = "none"))
}
