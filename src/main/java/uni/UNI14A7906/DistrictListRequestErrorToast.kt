/*
 * Shows a short toast after a district-list request fails.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object DistrictListRequestErrorToast : (IUniError, RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>?) -> Unit {
    override fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<DistrictItemType>>>?) {
        // If a response arrived, the toast shows its HTTP status code in base 10, so a 404 reads
        // as a status code; with no response it shows the error's errCode.
        if (success != null) {
            showToast(ShowToastOptions(title = "请求状态码[${success.statusCode.toString(10)}]", icon = "none"));
        } else {
            showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"));
        }
    }
}
