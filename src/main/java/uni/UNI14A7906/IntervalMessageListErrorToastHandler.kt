/*
 * Shows a toast for a failed message-list request, using the HTTP status code when a response
 * arrived and the error's errCode otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val IntervalMessageListErrorToastHandler = { error: IUniError, success: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>? ->
    if (success != null) {
        showToast(ShowToastOptions("请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
    } else {
        showToast(ShowToastOptions("请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
    }
} as (error: IUniError, success: RequestSuccess<APIResponse<UTSArray<IntervalMessageItemType>>>?) -> Unit
