/*
 * Shows a toast with no icon that reports a request outcome. The toast gives the HTTP status code
 * when a success response is present and the error's errCode otherwise, both written in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import kotlin.Unit
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object GetChatIdResultToast : Function2<IUniError, RequestSuccess<APIResponse<Number>>?, Unit> {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Number>>?) {
        // A present success takes priority even though error is non-null, so errCode is only read
        // when success is null.
        if (success != null) {
            showToast(
                ShowToastOptions(
                    title = "请求状态码[" + success.statusCode.toString(10) + "]",
                    icon = "none",
                )
            )
        } else {
            // For example, an errCode of 600009 shows as 请求错误码[600009].
            showToast(
                ShowToastOptions(
                    title = "请求错误码[" + error.errCode.toString(10) + "]",
                    icon = "none",
                )
            )
        }
    }
}
