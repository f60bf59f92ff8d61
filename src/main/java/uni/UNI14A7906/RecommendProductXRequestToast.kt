/*
 * Shows a toast with no icon about a request problem. It prefers the HTTP status code from a
 * success response over the error's own code.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 请求错误提示
 */
object RecommendProductXRequestToast: ((IUniError, RequestSuccess<APIResponse<UTSArray<ProductItemType>>>?) -> Unit) {
  override operator fun invoke(error: IUniError, success: RequestSuccess<APIResponse<UTSArray<ProductItemType>>>?) {
    // A non-null success means the request got a response, so its statusCode is shown in base 10.
    // Otherwise error.errCode is shown.
    if(success != null){
        showToast(ShowToastOptions(title="请求状态码[${success!!.statusCode.toString(10)}]", icon="none"));
    } else {
        showToast(ShowToastOptions(title="请求错误码[${error.errCode.toString(10)}]", icon="none"));
    }
  }
}
