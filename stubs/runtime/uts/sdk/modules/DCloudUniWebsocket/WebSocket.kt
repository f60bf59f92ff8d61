// Stand-in for the uni-app x runtime module DCloudUniWebsocket: uni.connectSocket and SocketTask.
// The socket is a real WebSocket (org.java-websocket's client, on its own thread); every callback is
// posted to the UI thread, and a connect counts in UIThread.inFlight until it opens or fails; a
// failed connect (refused, or a handshake the server refused) reports onError, then onClose.
// Sending on a socket that is not open fails with errCode 10002; close codes outside 1000..4999
// (e.g. the app's 401) are sent as 1000 with the given reason.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UIThread
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.jsString
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * uni-app x's connectSocket options also take protocols and the success, fail and complete
 * callbacks. Here only url and header exist, so no subprotocol is offered, and a failed connect
 * shows up only through the task's onError and onClose.
 */
open class ConnectSocketOptions(
    open var url: String,
    open var header: UTSJSONObject? = null,
)

open class OnSocketOpenCallbackResult(open var header: Any?)

open class OnSocketMessageCallbackResult(open var data: Any)

open class OnSocketCloseCallbackResult(open var code: Number, open var reason: String)

open class GeneralCallbackResult(open var errMsg: String)

/**
 * Unlike uni-app x's SocketTask.send, whose options also take success and complete callbacks, a
 * send here reports back only when it fails.
 */
open class SendSocketMessageOptions(
    open var data: Any,
    open var fail: ((error: SendSocketMessageFail) -> Unit)? = null,
)

open class SendSocketMessageFail(errCode: Number, errMsg: String) : UniError("uni-sendSocketMessage", errCode, errMsg)

open class CloseSocketOptions(
    open var code: Number? = 1000,
    open var reason: String? = "",
)

interface SocketTask {
    fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit)
    fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit)
    fun onError(callback: (result: GeneralCallbackResult) -> Unit)
    fun onClose(callback: (result: Any) -> Unit)
    fun send(options: SendSocketMessageOptions)
    fun close(options: CloseSocketOptions)
}

/** Opens the socket; used by io.dcloud.uniapp.extapi.connectSocket. */
fun openSocket(options: ConnectSocketOptions): SocketTask = JavaSocketTask(options)

private class JavaSocketTask(options: ConnectSocketOptions) : SocketTask {
    private val opens = CopyOnWriteArrayList<(OnSocketOpenCallbackResult) -> Unit>()
    private val messages = CopyOnWriteArrayList<(OnSocketMessageCallbackResult) -> Unit>()
    private val errors = CopyOnWriteArrayList<(GeneralCallbackResult) -> Unit>()
    private val closes = CopyOnWriteArrayList<(Any) -> Unit>()
    private val connecting = AtomicBoolean(true)

    private fun settled() {
        if (connecting.compareAndSet(true, false)) UIThread.inFlight.decrementAndGet()
    }

    private val client = object : WebSocketClient(
        URI.create(options.url),
        options.header?.toMap()?.filterValues { it != null }?.mapValues { jsString(it.value) } ?: emptyMap(),
    ) {
        override fun onOpen(handshake: ServerHandshake) {
            val header = UTSJSONObject()
            handshake.iterateHttpFields().forEach { header[it] = handshake.getFieldValue(it) }
            UIThread.post { opens.forEach { it(OnSocketOpenCallbackResult(header)) } }
            settled()
        }

        override fun onMessage(message: String) {
            UIThread.post { messages.forEach { it(OnSocketMessageCallbackResult(message)) } }
        }

        override fun onMessage(bytes: ByteBuffer) {
            val data = ByteArray(bytes.remaining()).also { bytes.get(it) }
            UIThread.post { messages.forEach { it(OnSocketMessageCallbackResult(data)) } }
        }

        override fun onError(ex: Exception) {
            UIThread.post { errors.forEach { it(GeneralCallbackResult("connectSocket:fail " + (ex.message ?: ex.toString()))) } }
            settled()
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            // closed before it opened without an error (a handshake the server refused): a failed connect
            if (connecting.get()) onError(java.io.IOException(reason))
            UIThread.post { closes.forEach { it(OnSocketCloseCallbackResult(code, reason ?: "")) } }
            settled()
        }
    }

    init {
        client.isDaemon = true
        UIThread.inFlight.incrementAndGet()
        client.connect()
    }

    override fun onOpen(callback: (result: OnSocketOpenCallbackResult) -> Unit) { opens.add(callback) }
    override fun onMessage(callback: (result: OnSocketMessageCallbackResult) -> Unit) { messages.add(callback) }
    override fun onError(callback: (result: GeneralCallbackResult) -> Unit) { errors.add(callback) }
    override fun onClose(callback: (result: Any) -> Unit) { closes.add(callback) }

    override fun send(options: SendSocketMessageOptions) {
        val failed = try {
            if (!client.isOpen) "sendSocketMessage:fail WebSocket is not connected"
            else {
                when (val data = options.data) {
                    is ByteArray -> client.send(data)
                    else -> client.send(jsString(data))
                }
                null
            }
        } catch (e: Exception) {
            "sendSocketMessage:fail " + (e.message ?: e.toString())
        }
        if (failed != null) options.fail?.let { fail -> UIThread.post { fail(SendSocketMessageFail(10002, failed)) } }
    }

    override fun close(options: CloseSocketOptions) {
        val code = options.code?.toInt() ?: 1000
        client.close(if (code in 1000..4999) code else 1000, options.reason ?: "")
    }
}
