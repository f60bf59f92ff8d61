/*
 * Shows an icon-free toast about a request problem. The toast holds the HTTP status code when a
 * success response is present, and otherwise the error's errCode. Both are printed in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 网络请求失败的 Toast 提示
 */
object OrderDetailResultToast : Function2<IUniError, RequestSuccess<APIResponse<OrderDetailInfoType>>?, Unit> {
    override operator fun invoke(error: IUniError, successResponse: RequestSuccess<APIResponse<OrderDetailInfoType>>?) {
        // A present successResponse wins over error. For example, statusCode 500 gives 请求状态码[500]
        // even though an error is also passed in.
        if (successResponse != null) {
            showToast(ShowToastOptions(title = "请求状态码[${successResponse.statusCode.toString(10)}]", icon = "none"))
        } else {
            showToast(ShowToastOptions(title = "请求错误码[${error.errCode.toString(10)}]", icon = "none"))
        }
    }
}
