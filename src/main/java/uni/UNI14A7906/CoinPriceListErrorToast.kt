/*
 * Shows a short toast for a failed coin price list request: the HTTP status code when a success
 * object exists, otherwise the error code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object CoinPriceListErrorToast : Function2<IUniError, RequestSuccess<APIResponse<UTSArray<PurchasePriceItemType>>>?, Unit> {
    override operator fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<PurchasePriceItemType>>>?){
        if (success !== null) {
            // Both codes are printed in base ten with no icon, so status 404 appears as [404].
            showToast(ShowToastOptions(title = "请求状态码[" + success.statusCode.toString(10) + "]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
        }
    }
}
