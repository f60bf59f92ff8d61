package uni.UNI14A7906

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Shows the server's message for an answer whose errCode is not success. A login for an account
 * not registered yet opens the register page instead, which sends the login's stored auth data.
 */
fun errorHandler(res: APIResponse<*>) {
    // errorCodes["USER_NOT_REGISTER"] is 40102. numberEquals compares by value, whatever number
    // type errCode was parsed as.
    if (numberEquals(res.errCode, errorCodes["USER_NOT_REGISTER"])) {
        openDialogPage(OpenDialogPageOptions(url = "/pages/login/register"))
        return
    }
    // An empty errMsg falls back to the code, for example "请求错误码[500]".
    showToast(ShowToastOptions(title = if (res.errMsg != "") res.errMsg else "请求错误码[" + res.errCode + "]", icon = "none"))
}
