/*
 * Error hook for love-log requests that shows an icon-less toast. When a response is present, it
 * reports that response's status code. Otherwise it reports the error's errCode, and both numbers
 * are formatted in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object MakeLoveLogRequestError : Function2<io.dcloud.uniapp.IUniError, RequestSuccess<APIResponse<Number>>?, Unit> {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<Number>>?) {
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"))
            return
        }
        showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
    }
}
