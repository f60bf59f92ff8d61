package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 用过期的 token 换取新 token */
fun refreshToken(): UTSPromise<LoginResultType> {
    return refreshTokenXRequest(XOptions(url = "/auth/refreshToken", method = "POST", header = UTSJSONObject()))
}

/** 退出登录：服务端作废当前 token（调用处写作 logout.invoke()） */
val logout = fun(): UTSPromise<Boolean> {
    return logoutRequestPromise(XOptions(url = "/auth/logout", method = "POST"))
}
