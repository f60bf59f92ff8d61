/*
 * Sends the minor-mode switch as a POST of the caller's data and returns the server's boolean
 * result.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 开启（status 1）或关闭（status 0）未成年人模式，pwd 为 4 位密码；关闭时密码须与开启时一致（需登录） */
fun updateAgeLimit(data: UTSJSONObject): UTSPromise<Boolean> {
    return ageLimitPromise(XOptions(url = "/user/ageLimit", method = "POST", data = data))
}
