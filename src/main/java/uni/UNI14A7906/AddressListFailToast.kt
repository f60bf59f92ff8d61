/*
 * Shows a plain toast after a failed address-list request. If a response arrived, the toast shows
 * its HTTP status code; otherwise it shows the error code from the failure.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val AddressListFailToast = fun (error: IUniError, response: RequestSuccess<APIResponse<UTSArray<AddressListItemType>>>?): Unit {
    if (response != null) {
        // toString(10) prints the code in decimal, so a 404 response shows 404.
        showToast(ShowToastOptions(title = "请求状态码[" + response.statusCode.toString(10) + "]", icon = "none"))
    } else {
        showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
    }
}
