/*
 * Shows one toast with no icon for a failed request, using the status code when a response exists
 * and the error code otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 请求异常提示函数
 *
 * 用于在请求失败时统一弹出错误提示
 */
val requestErrorToast = fun (it: IUniError, state: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>?) {
    // For example, statusCode 404 gives the title 请求状态码[404]; the return keeps the error-code
    // toast from also showing.
    if (state != null) {
        showToast(ShowToastOptions(
            title = "请求状态码[${state.statusCode.toString(10)}]",
            icon = "none"
        ))
        return
    }
    showToast(ShowToastOptions(
        title = "请求错误码[${it.errCode.toString(10)}]",
        icon = "none"
    ))
}
