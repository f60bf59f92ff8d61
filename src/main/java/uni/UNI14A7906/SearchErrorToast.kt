/*
 * Shows a short toast for a failed search request, choosing between the HTTP status code and the
 * error code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class SearchErrorToast: Function2<IUniError, RequestSuccess<APIResponse<UTSArray<ProductItemType>>>?, Unit> {
    override fun invoke(error: IUniError, response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>?) {
        // A non-null response means the server answered, so its status code is shown in base 10
        // (status 404 shows as 404 in brackets); otherwise the error's errCode is shown.
        if (response != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + response.statusCode.toString(10) + "]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
        }
    }
}
