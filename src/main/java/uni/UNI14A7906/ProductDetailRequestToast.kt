/*
 * Shows a short toast with no icon for a failed request, and the toast's text depends on whether a
 * response came back.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Shows the HTTP status code when a response arrived, otherwise the request error code.
internal val productDetailRequestToast: (error: IUniError, success: RequestSuccess<APIResponse<ProductDetailType>>?) -> Unit = { error, success ->
    if (success != null) {
        // A response arrived, so its HTTP status is shown in base 10 inside brackets after the
        // fixed text, for example [500].
        showToast(ShowToastOptions(title = "\u8bf7\u6c42\u72b6\u6001\u7801[" + success.statusCode.toString(10) + "]", icon = "none"))
    } else {
        // No response arrived, so the IUniError errCode is shown in the same bracketed form.
        showToast(ShowToastOptions(title = "\u8bf7\u6c42\u9519\u8bef\u7801[" + error.errCode.toString(10) + "]", icon = "none"))
    }
}
