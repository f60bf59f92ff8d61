/*
 * Shows a toast reporting the HTTP status code of a received response, or the error's code when no
 * response arrived.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object XRequestResultToast : (IUniError, RequestSuccess<APIResponse<UTSJSONObject>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSJSONObject>>?) {
        // Any non-null success takes priority over the error, which is always supplied; both codes
        // are printed in base 10.
        if (success != null) showToast(ShowToastOptions("请求状态码[" + success.statusCode.toString(10) + "]", "none"))
        else showToast(ShowToastOptions("请求错误码[" + error.errCode.toString(10) + "]", "none"))
    }
}
