/*
 * The response takes priority: when it is non-null, its status code is shown and the error's code
 * is ignored.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 以 Toast 提示请求状态码，无响应时提示错误码
 */
open class WechatOrderToast : (IUniError, RequestSuccess<APIResponse<WechatPayType>>?) -> Unit {
    override fun invoke(error: IUniError, response: RequestSuccess<APIResponse<WechatPayType>>?) {
        if (response != null) {
            // Codes are printed in base 10; for example, status 404 gives the title 请求状态码[404].
            showToast(ShowToastOptions(title = "请求状态码[" + response.statusCode.toString(10) + "]", icon="none"))
            return;
        }
        showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon="none"))
    }
}
