/*
 * Shows a text-only toast for a failed request: the status code when a response exists, otherwise
 * the error's own code, both formatted in base 10.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

//接口错误
//
//参数
//error :错误信息 类型为 IUniError
//response :请求响应结果 类型为 RequestSuccess<APIResponse<Boolean>>
    val PosterLoveOnRequestError = fun(error: IUniError, response: RequestSuccess<APIResponse<Boolean>>?) {
        // 自定义 onRequestError 方法
        if (response != null) {
            showToast(
                ShowToastOptions(
                    title = "请求状态码[${response.statusCode.toString(10)}]",
                    icon = "none"
                )
            )
        } else {
            // Reached when no response came back, so only the error's code is available.
            showToast(
                ShowToastOptions(
                    title = "请求错误码[${error.errCode.toString(10)}]",
                    icon = "none"
                )
            )
        }
    }
