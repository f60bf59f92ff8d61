/*
 * onRequestError hook that shows a toast with no icon. When a response exists, the toast shows its
 * HTTP status code; otherwise it shows the error's errCode, in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object GetChatUserInfoOnRequestError : (IUniError, RequestSuccess<APIResponse<CurrentChatUserType>>?) -> Unit {
    override fun invoke(error: IUniError, res: RequestSuccess<APIResponse<CurrentChatUserType>>?) {
                if (res != null) {
                // For example, status 500 gives a title ending in "[500]"; the errCode branch
                // builds its title the same way.
                showToast(ShowToastOptions(title = "请求状态码[" + (res.statusCode).toString(10) + "]", icon = "none"))
            } else{
                showToast(ShowToastOptions(title = "请求错误码[" + (error.errCode).toString(10) + "]", icon = "none"))
            }
    }
}
