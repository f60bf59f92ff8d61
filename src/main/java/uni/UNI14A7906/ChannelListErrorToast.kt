/*
 * Shows an iconless toast for a failed channel-list request, reporting the HTTP status code when a
 * success response exists and the error code from the error object otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object ChannelListErrorToast: Function2<IUniError, RequestSuccess<APIResponse<UTSArray<ChannelListItemType>>>?, Unit> {
    override operator fun invoke(errorHead: IUniError, successHead: RequestSuccess<APIResponse<UTSArray<ChannelListItemType>>>?) {
        // A non-null success response takes precedence over errorHead: statusCode 404 gives the
        // title 请求状态码[404], printed in base 10.
        if (successHead != null) {
            showToast(ShowToastOptions(title = "请求状态码[" + successHead.statusCode.toString(10) + "]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + errorHead.errCode.toString(10) + "]", icon = "none"))
        }
    }
}
