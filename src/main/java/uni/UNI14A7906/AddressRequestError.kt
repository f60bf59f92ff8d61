/*
 * Reports a failed request with a toast that has no icon.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class AddressRequestError : (IUniError, RequestSuccess<APIResponse<AddressListItemType>>?) -> Unit {
    override fun invoke(error: IUniError, response: RequestSuccess<APIResponse<AddressListItemType>>?) {
        // A non-null response makes the toast show its HTTP status code; otherwise the error's
        // errCode is shown, both written in base 10.
        if (response != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + (response.statusCode).toString(10) + "]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + (error.errCode).toString(10) + "]", icon = "none"))
        }
    }
}
