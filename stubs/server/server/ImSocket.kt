// Stand-in for the app's API server: the IM socket. A WebSocket endpoint (Java-WebSocket's server,
// on its own port, path /im) for signed-in users: the handshake carries the user's token in the
// Authorization header; {"cmd":"PING"} is answered with {"cmd":"PONG"}; a new chat message is
// pushed to its receiver as {"cmd":"CHAT_MESSAGE","data":<MessageItemType>} on every connection of
// that user. A handshake without a valid token is refused (the client's connect fails, unopened).
package server

import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.drafts.Draft
import org.java_websocket.exceptions.InvalidDataException
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.handshake.ServerHandshakeBuilder
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ImSocket(private val db: Db, port: Int) : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
    private val started = CountDownLatch(1)
    /** The signed-in user of each open connection. */
    private val users = ConcurrentHashMap<WebSocket, Long>()

    init {
        isReuseAddr = true
        isDaemon = true
    }

    /** Starts and waits until the port is bound. */
    fun startAndWait(): ImSocket {
        start()
        check(started.await(10, TimeUnit.SECONDS)) { "IM socket did not start" }
        return this
    }

    val url: String get() = "ws://127.0.0.1:$port/im"

    override fun onStart() {
        started.countDown()
    }

    override fun onWebsocketHandshakeReceivedAsServer(conn: WebSocket, draft: Draft, request: ClientHandshake): ServerHandshakeBuilder {
        val token = request.getFieldValue("Authorization")?.trim()?.removePrefix("Bearer ")?.trim()
        val user = synchronized(db) { token?.takeIf { it.isNotEmpty() }?.let { db.validUser(it) } }
        if (user == null) {
            db.log("IM socket refused: no valid token")
            throw InvalidDataException(CloseFrame.POLICY_VALIDATION, "登录已失效")
        }
        conn.setAttachment(user.uid)
        return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request)
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val uid = conn.getAttachment<Long>()
        users[conn] = uid
        db.log("IM socket open for user $uid")
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val cmd = runCatching { JsonParser.parseString(message).asJsonObject.get("cmd")?.asString }.getOrNull()
        when (cmd) {
            "PING" -> {
                conn.send("""{"cmd":"PONG"}""")
                db.log("IM socket PING from user ${users[conn]} -> PONG")
            }
            else -> db.log("IM socket ignored $message")
        }
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        val uid = users.remove(conn)
        if (uid != null) db.log("IM socket closed for user $uid ($code ${reason.orEmpty()})")
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        db.log("IM socket error: $ex")
    }

    /** Sends cmd with data (any Gson value) to every open connection of [uid]; the number reached. */
    fun push(uid: Long, cmd: String, data: Any?): Int {
        val text = ApiServer.gson.toJson(linkedMapOf("cmd" to cmd, "data" to data))
        var n = 0
        users.forEach { (conn, u) -> if (u == uid && conn.isOpen) { conn.send(text); n++ } }
        return n
    }

    /** How many connections [uid] has open. */
    fun connections(uid: Long): Int = users.values.count { it == uid }

    /** Drops every connection of [uid] from the server side (as a network loss would). */
    fun drop(uid: Long) {
        users.filterValues { it == uid }.keys.forEach { it.closeConnection(1006, "dropped") }
    }
}

/** Pushes a new chat message to its receiver over the IM socket, when connected. */
fun Db.imPush(uid: Long, msg: ChatMessage) {
    val n = im?.push(uid, "CHAT_MESSAGE", msg) ?: 0
    log("IM push #${msg.msg_id} to user $uid: $n connection(s)")
}
