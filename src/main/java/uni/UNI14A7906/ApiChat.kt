/*
 * Calls the single-chat endpoints: chat ids, the other user's profile, the conversation list,
 * message pages, sending, and the coin balance. Where a chat id goes alongside caller options, it
 * is merged with them into one request body. Each function returns the promise of a
 * result-specific helper.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.xsdRequest.XOptions

/** 与某用户的单聊会话 id：没有会话时服务端新建一个（需登录） */
fun getChatId(otherId: Number): UTSPromise<Number> {
    return getChatIdPromise(XOptions(url = "/chat/getChatId", method = "POST", data = _uO("other_id" to otherId)))
}

/** 单聊对方的资料（uid、昵称、头像、状态、最近登录）；params 带 otherId（需登录） */
fun getChatUserInfo(chatId: Number, params: UTSJSONObject): UTSPromise<CurrentChatUserType> {
    // chat_id goes into a fresh object and params is merged after it, so the caller's params is
    // left as passed, while a chat_id key inside params would replace the one given here.
    val data = UTSJSONObject.assign(_uO("chat_id" to chatId), params)
    return chatUserInfoXRequest(XOptions(url = "/chat/userInfo", method = "GET", data = data))
}

/** 当前用户的会话列表：每个会话的对方资料与最后一条消息，最新的在前（需登录） */
fun chatUserList(params: UTSJSONObject): UTSPromise<UTSArray<ChatUserItemType>> {
    return chatUserListXRequest(XOptions(url = "/chat/userList", method = "GET", data = params))
}

/** 单聊消息，新的在前：filter 带 min（只取比它新的全部消息）或 max（取比它旧的一页）与 pageSize（需登录） */
fun singleChatMessages(chatId: Number, filter: UTSJSONObject): UTSPromise<UTSArray<MessageItemType>> {
    val data = UTSJSONObject.assign(_uO("chat_id" to chatId), filter)
    // The min or max cursor and pageSize from filter travel beside chat_id in one query. The
    // returned promise comes from create() on SingleChatMessagesPromise, not from the constructor
    // call itself.
    return SingleChatMessagesPromise(XOptions(url = "/chat/messages", method = "GET", data = data)).create()
}

/** 发送单聊消息：data 为 {chat_id, content, type, unique_id}，返回 {unique_id, msg_id}；打招呼（会话的第一条消息）扣 CHAT_COST_COIN 个金币（需登录） */
fun singleSendMessage(data: UTSJSONObject): UTSPromise<SendMessageResultType> {
    return singleSendMessageRequest(XOptions(url = "/chat/send", method = "POST", data = data))
}

/** 当前用户的金币数（调用处写作 `val f = syncCoinInfo; f()`）（需登录） */
val syncCoinInfo = fun(): UTSPromise<Number> {
    return coinInfoRequest(XOptions(url = "/user/syncCoin", method = "GET"))
}
