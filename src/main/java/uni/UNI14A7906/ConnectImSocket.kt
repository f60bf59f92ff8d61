package uni.UNI14A7906

import io.dcloud.uts.JSON
import io.dcloud.uts._uO
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions

/** The IM socket's address; the SOCKET_URL setting points it elsewhere. */
@JvmField
var socketUrl: String = System.getenv("SOCKET_URL") ?: "ws://127.0.0.1:8081/im"

/**
 * Opens the IM socket for the signed-in user (after login and at launch) and keeps it in
 * app.globalData.webSocketHandler, where logout closes it. A socket of an earlier login is closed
 * first without reconnecting. Each chat message the socket brings goes to the chat store, so the
 * open chat shows it.
 */
fun connectImSocket() {
    val token = getToken()
    // Without a token no socket is opened, and any socket already open is left as it is.
    if (token == null) {
        return
    }
    val globalData = getApp().globalData
    val old = globalData.webSocketHandler
    if (old != null) {
        // Without connect options the old socket does not reconnect after this close.
        old.connectOptions = null
        old.close(CloseSocketOptions(1000, "重新连接"))
    }
    val socket = WebSocket(ConnectSocketOptions(url = socketUrl, header = _uO("Authorization" to "Bearer " + token)))
    socket.setEventCallBack(fun(result: CallbackResult) {
        val data = result.eventData
        if (result.eventName == "onMessage" && data != null && data.cmd == "CHAT_MESSAGE") {
            // Round-trips through JSON to turn the untyped payload into a MessageItemType. A null
            // result is skipped.
            val message = JSON.parse<MessageItemType>(JSON.stringify(data.data))
            console.log("socket chat message", message)
            if (message != null) {
                receiveChatMessage(message)
            }
        }
    })
    // The handle is replaced right away, even though the old socket was only asked to close.
    globalData.webSocketHandler = socket
}
