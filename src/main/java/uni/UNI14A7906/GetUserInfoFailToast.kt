/*
 * Shows a toast when the user-info request fails. The toast gives the HTTP status code when a
 * response arrived and the error code otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 请求失败时的错误提示
object GetUserInfoFailToast : Function2<IUniError, RequestSuccess<APIResponse<UserInfoType>>?, Unit> {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UserInfoType>>?) {
        // A non-null success means the server replied, so a status of 500 gives the title
        // 请求状态码[500].
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
        }
    }
}
