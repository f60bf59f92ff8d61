/*
 * Shows a toast without an icon that reports a request problem: it uses the HTTP status code when
 * a success response exists, and otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object AddressToastHandler: Function2<IUniError, RequestSuccess<APIResponse<AddressListItemType>>?, Unit> {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<AddressListItemType>>?) {
        // Even with an error present, a non-null success takes priority; a status of 500 shows as
        // 请求状态码[500].
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"))
        } else {
            // With no response, the error code is shown in base 10, as in 请求错误码[404].
            showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
        }
    }
}
