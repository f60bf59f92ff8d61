/*
 * Shows a toast for a failed list request. When an HTTP response arrived, its statusCode is shown
 * in decimal after a fixed prefix, so 404 ends the text with "404]". Otherwise the error's errCode
 * is shown, and the early return keeps it to one toast.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString


import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object LoveUserLogRequestFail : Function2<IUniError, RequestSuccess<APIResponse<UTSArray<LoveUserItemType>>>?, Unit> {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<LoveUserItemType>>>?) {
        if (success != null) {
            showToast(ShowToastOptions("请求状态码[" + success.statusCode.toString(10) + "]", "none"))
            return
        }
        showToast(ShowToastOptions("请求错误码[" + error.errCode.toString(10) + "]", "none"))
    }
}
