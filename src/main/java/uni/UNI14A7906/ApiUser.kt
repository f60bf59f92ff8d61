package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 当前登录用户的资料（需登录） */
fun getUserInfo(): UTSPromise<UserInfoType> {
    return UserInfoXRequest(XOptions(url = "/user/info", method = "GET")).invoke()
}
