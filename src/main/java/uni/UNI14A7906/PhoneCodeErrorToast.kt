/*
 * Shows a toast after a request fails, choosing which number to display in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class PhoneCodeErrorToast : ((IUniError, RequestSuccess<APIResponse<Number>>?) -> Unit) {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Number>>?) {
        val radix = 10;
        // When a response object exists, its HTTP status code is shown instead of the error code.
        // For example, a reply with status 500 puts 500 in the brackets even though an error was
        // also passed.
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(radix) + "]", icon = "none"));
            return;
        }
        showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(radix) + "]", icon = "none"));
    }
}
