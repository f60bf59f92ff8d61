/*
 * Shows a toast explaining why a request failed: the HTTP status code in decimal when a response
 * arrived, otherwise the error's errCode.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object UpdatePermissionErrorToast : Function2<IUniError, RequestSuccess<APIResponse<Boolean>>?, Unit> {
    override fun invoke(
        error: IUniError,
        success: RequestSuccess<APIResponse<Boolean>>?
    ): Unit {
        // A non-null success means the server answered, so its status is shown instead of the
        // error code; status 500 gives 请求状态码[500].
        if (success !== null) {
            showToast.invoke(ShowToastOptions("请求状态码[${success.statusCode.toString(10)}]", "none"))
        } else {
            showToast.invoke(ShowToastOptions("请求错误码[${error.errCode.toString(10)}]", "none"))
        }
    }
}
