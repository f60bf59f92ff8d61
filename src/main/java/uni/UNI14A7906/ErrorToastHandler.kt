/*
 * Shows an icon-less toast for a failed request. The bracketed number is the HTTP status code when
 * a response object is present, and the error's errCode otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object ErrorToastHandler : (
    IUniError,
    RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>?
) -> Unit {

    override fun invoke(
        error: IUniError,
        success: RequestSuccess<APIResponse<UTSArray<FollowUserItemType>>>?
    ) {
        // When a response exists, its statusCode is written in decimal, for example 404 gives
        // "[404]", and the error's errCode is ignored.
        if (success != null) {
            showToast(ShowToastOptions(
                title = "\u8bf7\u6c42\u72b6\u6001\u7801[" + success.statusCode.toString(10) + "]",
                icon = "none"
            ))
            return
        }

        showToast(ShowToastOptions(
            title = "\u8bf7\u6c42\u9519\u8bef\u7801[" + error.errCode.toString(10) + "]",
            icon = "none"
        ))
    }
}
