/*
 * Calls the login, registration, token and SMS-code endpoints. Each function sends one XOptions
 * request to its own helper and returns that helper's promise. The login-style calls resolve to
 * LoginResultType.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XOptions

/** 用过期的 token 换取新 token */
fun refreshToken(): UTSPromise<LoginResultType> {
    // This is the only call in the file that passes a header object, and the object it passes is
    // empty.
    return refreshTokenXRequest(XOptions(url = "/auth/refreshToken", method = "POST", header = UTSJSONObject()))
}

/** 退出登录：服务端作废当前 token（调用处写作 logout.invoke()） */
val logout = fun(): UTSPromise<Boolean> {
    return logoutRequestPromise(XOptions(url = "/auth/logout", method = "POST"))
}

/** 发送短信验证码；返回发送 id（登录时作为 auth_uuid 回传） */
fun getPhoneCode(phone: String): UTSPromise<Number> {
    // The suspend block awaits the inner request promise, and wrapUTSPromise turns the awaited
    // value back into a promise, so the outer promise resolves to the same sent id.
    return wrapUTSPromise(suspend {
        await(phoneCodeRequest(XOptions(url = "/auth/phoneCode", method = "POST", data = _uO("phone" to phone))))
    })
}

/** 手机号 + 短信验证码登录（auth_code/valid_code/auth_uuid 及设备信息） */
fun loginAuthByTel(authData: UTSJSONObject): UTSPromise<LoginResultType> {
    return loginAuthByTelPromise(XOptions(url = "/auth/loginByTel", method = "POST", data = authData))
}

/** 微信登录：用微信授权码（auth_code）及设备信息换取 token */
fun wechatLogin(authData: UTSJSONObject): UTSPromise<LoginResultType> {
    return wechatLoginRequest(XOptions(url = "/auth/wechatLogin", method = "POST", data = authData))
}

/** 注册新用户：资料（nickname/birthday/gender/headimgurl）与登录时保存的授权数据，返回 token */
fun authRegister(authData: UTSJSONObject): UTSPromise<LoginResultType> {
    return authRegisterXRequest1(XOptions(url = "/auth/register", method = "POST", data = authData))
}
