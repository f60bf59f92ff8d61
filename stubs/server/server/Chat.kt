// Stand-in for the app's API server: one-to-one chats between users. A chat is opened between two
// users (/chat/getChatId), its messages are stored and listed per chat, the first message a user
// sends to open a conversation (a greeting) costs CHAT_COST_COIN coins, and each new message is
// pushed to the receiver over the IM socket (ImSocket.kt). Also the user's coin count.
package server

/** A one-to-one chat between users [a] and [b]. */
class Chat(val id: Long, val a: Long, val b: Long) {
    fun has(uid: Long) = uid == a || uid == b
    fun other(uid: Long) = if (uid == a) b else a
}

/** A chat message, serialised in the app's MessageItemType shape. */
class ChatMessage(
    val msg_id: Long,
    val chat_id: Long,
    val sender_id: Long,
    val receiver_id: Long,
    val content: String,
    val type: Int,
    val unique_id: Long?,
    val created_at: String,
    var is_read: Int = 0,
    var other_read: Int = 0,
    val risk_type: Int? = null,
)

/** The other party of a chat as the app's CurrentChatUserType. */
class ChatUserInfo(val uid: Long, val headimgurl: String, val status: Int, val nickname: String, val last_login_at: String)

/** The chat of two users, or null. */
fun Db.chatOf(u1: Long, u2: Long): Chat? = chats.firstOrNull { it.has(u1) && it.has(u2) && (u1 != u2) }

/** The chat [chatId] of the signed-in user, refused when it is not theirs. */
private fun Req.myChat(chatId: Long): Chat = db.chats.firstOrNull { it.id == chatId }?.takeIf { it.has(user.uid) } ?: notFound("会话不存在")

/** POST /chat/getChatId (auth) {other_id} -> the chat id with that user, opened when there is none. */
internal fun getChatId(req: Req): Long {
    val me = req.user.uid
    val other = req.needLong("other_id")
    if (other == me) bad("不能和自己聊天")
    if (req.db.users[other] == null) notFound("用户不存在")
    val chat = req.db.chatOf(me, other) ?: Chat(req.db.nextId("chat"), me, other).also {
        req.db.chats.add(it)
        req.db.log("chat ${it.id} opened between $me and $other")
    }
    return chat.id
}

/** GET /chat/userInfo (auth) {chat_id} -> the other party of the chat (status 1 = active). */
internal fun chatUserInfo(req: Req): ChatUserInfo {
    val chat = req.myChat(req.needLong("chat_id"))
    val other = req.db.users[chat.other(req.user.uid)] ?: notFound("用户不存在")
    return ChatUserInfo(other.uid, req.abs(other.headimgurl).orEmpty(), 1, other.nickname.orEmpty(), other.last_login_at)
}

/**
 * GET /chat/messages (auth) {chat_id, min?, max?, pageSize?} -> messages of the chat, newest first:
 * with min, every message newer than msg_id min; otherwise one page (pageSize, default 20) older
 * than msg_id max (or the newest page). Messages to the reader are marked read.
 */
internal fun chatMessages(req: Req): List<ChatMessage> {
    val me = req.user.uid
    val chat = req.myChat(req.needLong("chat_id"))
    val all = req.db.chatMessages.filter { it.chat_id == chat.id }.sortedByDescending { it.msg_id }
    val min = req.long("min")
    val max = req.long("max")
    val size = (req.int("pageSize") ?: 20).coerceIn(1, Req.MAX_SIZE)
    val list = when {
        min != null && min > 0 -> all.filter { it.msg_id > min }
        max != null && max > 0 -> all.filter { it.msg_id < max }.take(size)
        else -> all.take(size)
    }
    list.filter { it.receiver_id == me && it.is_read == 0 }.forEach { it.is_read = 1; it.other_read = 1 }
    return list
}

/** The answer of /chat/send: the app's SendMessageResultType. */
class SendMessageResult(val unique_id: Long, val msg_id: Long)

/**
 * POST /chat/send (auth) {chat_id, content, type, unique_id} -> {unique_id, msg_id}. The message
 * that opens a conversation (neither side has written yet) costs CHAT_COST_COIN coins; with too
 * few coins it is refused (errCode COIN_NOT_ENOUGH). The receiver gets it over the IM socket.
 */
internal fun chatSend(req: Req): SendMessageResult {
    val me = req.user
    val chat = req.myChat(req.needLong("chat_id"))
    val content = req.str("content")?.trim().orEmpty()
    if (content.isEmpty()) bad("消息内容不能为空")
    val type = req.int("type") ?: 1
    val uniqueId = req.long("unique_id")
    val opening = req.db.chatMessages.none { it.chat_id == chat.id }
    if (opening) {
        val cost = req.db.config.get("CHAT_COST_COIN")?.asLong ?: 0
        if (me.coin < cost) fail(ErrCode.COIN_NOT_ENOUGH, "s币不足")
        me.coin -= cost
        if (cost > 0) {
            // direction 2 is money out, relative 2 the greeting (the app's log item labels)
            req.db.addCoinLog(me.uid, cost, 2, 2)
            req.db.log("user ${me.uid} paid $cost coins to greet ${chat.other(me.uid)}")
        }
    }
    val msg = ChatMessage(req.db.nextId("message"), chat.id, me.uid, chat.other(me.uid), content, type, uniqueId, req.db.formatTime())
    req.db.chatMessages.add(msg)
    req.db.log("chat ${chat.id}: ${me.uid} -> ${msg.receiver_id} #${msg.msg_id} $content")
    req.db.imPush(msg.receiver_id, msg)
    return SendMessageResult(uniqueId ?: 0, msg.msg_id)
}

/** GET /user/syncCoin (auth) -> the signed-in user's coins. */
internal fun syncCoin(req: Req): Long = req.user.coin

/** One chat of the chat-user list, as the app's ChatUserItemType: the other party and the last message. */
class ChatUserItem(
    val uid: Long, val nickname: String, val headimgurl: String, val user_status: Int, val gender: Int,
    val birthday: String, val last_login_at: String, val content: String, val type: Int, val unread_count: Int,
    val other_read: Int, val chat_id: Long, val sender_id: Long, val receiver_id: Long, val msg_id: Long, val created_at: String,
)

/** GET /chat/userList (auth) -> the signed-in user's chats that have messages, the latest message first. */
internal fun chatUserList(req: Req): List<ChatUserItem> {
    val me = req.user.uid
    return req.db.chats.filter { it.has(me) }.mapNotNull { chat ->
        val messages = req.db.chatMessages.filter { it.chat_id == chat.id }
        val last = messages.maxByOrNull { it.msg_id } ?: return@mapNotNull null
        val other = req.db.users[chat.other(me)] ?: return@mapNotNull null
        val unread = messages.count { it.receiver_id == me && it.is_read == 0 }
        ChatUserItem(other.uid, other.nickname.orEmpty(), req.abs(other.headimgurl).orEmpty(), 1, other.gender ?: 0,
            other.birthday.orEmpty(), other.last_login_at, last.content, last.type, unread, last.other_read,
            chat.id, last.sender_id, last.receiver_id, last.msg_id, last.created_at)
    }.sortedByDescending { it.msg_id }
}
