package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

// 响应结束
val VipOnRequestEnd =
    { response: RequestSuccess<APIResponse<VipConfigType>> ->
        console.log("onRequestEnd", response)
        UTSPromise(VipTokenRefresh(response))
    }
