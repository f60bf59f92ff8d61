/*
 * Shows a toast carrying the HTTP status code when a success result exists, and otherwise the
 * error's errCode, both written in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val ArticleListRequestToast = object : Function2<IUniError, RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>?, Unit> {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<RecommendListItemType>>>?) {
        val radix = 10
        // A non-null success takes priority even though an error is always passed; statusCode 404
        // gives the title 请求状态码[404].
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + (success.statusCode.toString(radix)) + "]", icon = "none"));
            return
        }
        showToast(ShowToastOptions(title = "请求错误码[" + (error.errCode.toString(radix)) + "]", icon = "none"));
    }
}
