/*
 * Shows a text-only toast for a request outcome, putting a base-10 code inside brackets in the
 * title. A present success reports its HTTP status code, and otherwise the error's errCode is
 * shown.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object CoinLogListXRequestOnResult : (IUniError, RequestSuccess<APIResponse<UTSArray<CoinLogItemType>>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<CoinLogItemType>>>?) {
        // The error is always passed in but is read only when success is null. For example, a
        // statusCode of 404 gives the title 请求状态码[404].
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
        }
    }
}
