package uni.UNI14A7906

import io.dcloud.uts.console

// 接口监控错误的方法
val VipMonitorError =
    { response: APIResponse<VipConfigType> ->
        console.log("onRequestMonitorError", response)
        errorHandler(response)
    }
