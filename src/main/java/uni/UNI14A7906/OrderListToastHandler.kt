/*
 * Shows a text-only toast for a failed order-list request. It prefers the HTTP status code when a
 * RequestSuccess is present and falls back to the error's errCode otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object OrderListToastHandler : Function2<IUniError, RequestSuccess<APIResponse<UTSArray<OrderListItemType>>>?, Unit> {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<OrderListItemType>>>?) {
        if (success != null) {
            // A status of 500 gives the title 请求状态码[500]; toString(10) prints the code in decimal.
            showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
        }
    }
}
