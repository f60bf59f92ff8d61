/*
 * Shows a plain toast for a failed poster detail request: the HTTP status code when a response
 * arrived, otherwise the error's own code, both printed in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val PosterDetailOnRequestError = fun(error: IUniError, success: RequestSuccess<APIResponse<PosterDetailInfoType>>?){
    if (success != null) {
        showToast(ShowToastOptions("请求状态码["+success.statusCode.toString(10)+"]", "none"));
    } else {
        showToast(ShowToastOptions("请求错误码["+error.errCode.toString(10)+"]", "none"));
    }
}
