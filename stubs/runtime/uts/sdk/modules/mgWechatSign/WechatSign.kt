// Stand-in for the uni_module mgWechatSign, the sign-in service (WeChat sign-in). WeChat is
// reported as installed, and signWithWechat answers, on the UI thread, errCode 0 with an
// authorisation code of the form
//     wx-<random UUID>.<openid>
// e.g. "wx-3f2b6c1e-0d4a-4b7e-9a51-2c8e7d9f1a03.standin-openid-1". The openid names the WeChat
// account on this phone: the DEVICE_WECHAT_OPENID setting (system property or environment), default
// "standin-openid-1". The server stand-in accepts a code of this form once and signs in the user of
// that openid. A test may set WechatSignStandIn.refuseNext: the next sign-in is then refused
// (errCode -4, errStr "用户拒绝授权").
package uts.sdk.modules.mgWechatSign

import io.dcloud.uniapp.extapi.DeviceSettings
import io.dcloud.uniapp.extapi.Screen
import io.dcloud.uts.UIThread
import java.util.UUID

open class AuthResponse(
    open var errCode: Number,
    open var code: String? = null,
    open var errStr: String? = null,
)

open class FunOptionsType(open var callback: (res: AuthResponse) -> Unit)

object WechatSignStandIn {
    @Volatile
    var refuseNext: Boolean = false

    val openid: String get() = DeviceSettings.get("DEVICE_WECHAT_OPENID") ?: "standin-openid-1"
}

fun initWechat() {}

fun isWXAppInstalled(): Boolean = true

fun signWithWechat(options: FunOptionsType) {
    val response = if (WechatSignStandIn.refuseNext) {
        WechatSignStandIn.refuseNext = false
        Screen.show("wechat", "sign-in refused")
        AuthResponse(-4, null, "用户拒绝授权")
    } else {
        Screen.show("wechat", "sign-in authorised as ${WechatSignStandIn.openid}")
        AuthResponse(0, "wx-" + UUID.randomUUID() + "." + WechatSignStandIn.openid)
    }
    UIThread.post { options.callback(response) }
}
