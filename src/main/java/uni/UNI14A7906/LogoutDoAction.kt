package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions

/**
 * Clears local session state and closes the shared socket; the socket close is skipped when no
 * handler exists.
 */
internal fun logoutDoAction(): Boolean {
    clearToken()
    setState(false)
    setUserInfo(null)
    val webSocketHandler = getApp().globalData.webSocketHandler
    webSocketHandler?.close(CloseSocketOptions(1000, "退出登录"))
    console.log("close websocket")
    clearJpushRelative()
    return true
}

/**
 * The user store's logout action as pages await it (`await(logoutDo())`, `logoutDo.invoke()`):
 * logoutDoAction() wrapped in a promise.
 */
val logoutDo = fun(): UTSPromise<Boolean> {
    return UTSPromise.resolve(logoutDoAction())
}
