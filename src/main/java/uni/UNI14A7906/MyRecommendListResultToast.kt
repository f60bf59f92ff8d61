/*
 * Shows a short toast that reports how a request ended: the HTTP status code when a success result
 * is present, otherwise the error's code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class MyRecommendListResultToast : (IUniError, RequestSuccess<APIResponse<UTSArray<MyRecommendListItemType>>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<MyRecommendListItemType>>>?) {
        // A non-null success is checked first, so its status code is shown even when an error is
        // also passed. For example, status 404 shows a title ending in [404].
        if (success != null) {
            uni_showToast(ShowToastOptions(title = ("请求状态码[" + success.statusCode.toString(10) + "]"), icon = "none"))
            return
        }
        uni_showToast(ShowToastOptions(title = ("请求错误码[" + error.errCode.toString(10) + "]"), icon = "none"))
    }
}
