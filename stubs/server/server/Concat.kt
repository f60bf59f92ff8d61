// Stand-in for the app's API server: the customer-service chat. Its config (welcome text, service
// hours, nickname, avatar, links) comes from the seed; each user's messages with customer service
// are stored per user, and every message the user sends gets the seed's automatic reply.
package server

/** A customer-service message in the app's MessageItemType__1 shape; receiver 2 = to customer service, 1 = to the user. */
class ConcatMessage(
    val msg_id: Long,
    val content: String,
    val type: Int,
    val unique_id: Long?,
    val receiver: Int,
    val created_at: String,
) {
    @Transient var uid: Long = 0
}

/** GET /concat/config -> the customer-service config (ConcatConfigType: work_time, nick, link, avatar, welcome). */
internal fun concatConfig(req: Req): Any = withBase(req.db.seed.obj("concat").apply { remove("reply") }, req.baseUrl)

/**
 * GET /concat/messages (auth) {max?, pageSize?} -> the user's messages with customer service, newest
 * first: with max, those newer than msg_id max (the oldest pageSize of them); else the newest page.
 */
internal fun concatMessages(req: Req): List<ConcatMessage> {
    val mine = req.db.concatMessages.filter { it.uid == req.user.uid }
    val size = (req.int("pageSize") ?: 20).coerceIn(1, Req.MAX_SIZE)
    val max = req.long("max")
    val list = if (max != null && max > 0) mine.filter { it.msg_id > max }.take(size) else mine.takeLast(size)
    return list.reversed()
}

/** POST /concat/send (auth) {content, type, unique_id} -> {unique_id, msg_id}; the automatic reply is stored after it. */
internal fun concatSend(req: Req): SendMessageResult {
    val uid = req.user.uid
    val content = req.str("content")?.trim().orEmpty()
    if (content.isEmpty()) bad("消息内容不能为空")
    val uniqueId = req.long("unique_id")
    val db = req.db
    val msg = ConcatMessage(db.nextId("message"), content, req.int("type") ?: 1, uniqueId, 2, db.formatTime()).also { it.uid = uid }
    db.concatMessages.add(msg)
    val replyText = db.seed.obj("concat").get("reply")?.asString ?: "您好，已收到您的消息"
    db.concatMessages.add(ConcatMessage(db.nextId("message"), replyText, 1, null, 1, db.formatTime()).also { it.uid = uid })
    db.log("user $uid -> customer service #${msg.msg_id} $content (answered)")
    return SendMessageResult(uniqueId ?: 0, msg.msg_id)
}
