/*
 * Shows a plain toast with icon "none" for a failed request. It uses the HTTP status code when a
 * success response exists, and otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object AddBlackUserShowError : (IUniError, RequestSuccess<APIResponse<Boolean>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Boolean>>?): Unit {
        // Both codes are formatted in base 10; for example, status 404 appears as 请求状态码[404].
        val radix = 10;
        if (success != null) {
            showToast.invoke(ShowToastOptions("请求状态码[${success.statusCode.toString(radix)}]", "none"));
        } else {
            showToast.invoke(ShowToastOptions("请求错误码[${error.errCode.toString(radix)}]", "none"));
        }
    }
}
