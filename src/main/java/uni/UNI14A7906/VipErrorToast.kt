package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 默认错误报错toast显示
val VipErrorToast =
    { error: IUniError, success: RequestSuccess<APIResponse<VipConfigType>>? ->
        success?.let { it ->
            showToast(ShowToastOptions(title = "请求状态码[" + it.statusCode.toString(10) + "]", icon = "none"))
        } ?: showToast(ShowToastOptions(title = "请求错误码[" + error.errCode.toString(10) + "]", icon = "none"))
    }
