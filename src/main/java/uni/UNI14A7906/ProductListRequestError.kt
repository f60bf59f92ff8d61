/*
 * Shows a toast for a failed product-list request, using the HTTP status code when a response
 * exists and the error's own code otherwise.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val ProductListRequestError = ProductListRequestError@{ error: IUniError, response: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>? ->
    if (response != null) {
        showToast(
            ShowToastOptions(
                title = "请求状态码[" + "" + response.statusCode.toString(10) + "]",
                icon = "none"
            )
        )
        return@ProductListRequestError
    }
    showToast(
        ShowToastOptions(
            title = "请求错误码[" + "" + error.errCode.toString(10) + "]",
            icon = "none"
        )
    )
    return@ProductListRequestError
}
