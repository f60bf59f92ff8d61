/*
 * Shows a plain toast when a request goes wrong, with a code in decimal in the title: the HTTP
 * status when a reply arrived, else the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object OrderStatusCountToast: (IUniError, RequestSuccess<APIResponse<OrderStatusCountType>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<OrderStatusCountType>>?) {
        // A non-null success means the server answered, so its statusCode is shown first; for
        // example, a status of 404 shows 404 inside the brackets.
        if (success !== null) {
            showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
        }
    }
}
