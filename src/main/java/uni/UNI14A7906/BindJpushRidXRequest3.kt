/*
 * Reports a failed request with a toast, showing the HTTP status code when a response exists and
 * the error's own code otherwise, both as decimal text.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object BindJpushRidXRequest3 : (IUniError, RequestSuccess<APIResponse<Boolean>>?) -> Unit {
    override fun invoke(error: IUniError, complex: RequestSuccess<APIResponse<Boolean>>?) {
        if (complex != null) {
            showToast(
                ShowToastOptions("请求状态码[" + complex.statusCode.toString(10) + "]", "none")
            )
        } else {
            showToast(
                ShowToastOptions("请求错误码[" + error.errCode.toString(10) + "]", "none")
            )
        }
    }
}
