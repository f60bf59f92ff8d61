/*
 * Reports the outcome of a request as a plain toast with no icon. When a success result is
 * present, the toast shows its HTTP status code. Otherwise it shows the errCode of the IUniError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object AppConfigToastHandler : Function2<IUniError, RequestSuccess<APIResponse<UTSJSONObject>>?, Unit> {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSJSONObject>>?): Unit {
        // A non-null success wins over the error argument, so the error code appears only when
        // success is null. Both codes are printed in base 10, so a status of 404 gives a title
        // ending in [404].
        if (success != null) {
            // Request was successful
            showToast(
                ShowToastOptions(
                    title = "请求状态码[" + success.statusCode.toString(10) + "]",
                    icon = "none"
                )
            )
        } else {
            // Request failed
            showToast(
                ShowToastOptions(
                    title = "请求错误码[" + error.errCode.toString(10) + "]",
                    icon = "none"
                )
            )
        }
    }
}
