package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 用过期的 token 换取新 token */
fun refreshToken(): UTSPromise<LoginResultType> {
    return refreshTokenXRequest(XOptions(url = "/auth/refreshToken", method = "POST", header = UTSJSONObject()))
}
