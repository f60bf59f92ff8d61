package uni.UNI14A7906

import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * The one-to-one messages store: each chat's messages, newest first, under the chat's cache key
 * (the same key keeps them in local storage).
 */
@JvmField
val messageState: MessageStateType = MessageStateType(list = Map()).__v_create(false, false, false) as MessageStateType

/** The storage and store key of a chat's messages. */
fun cacheKey__2(chatId: Number): String {
    // Example: chat 42 gives "chat_messages_42". Storage and the store share this key, so changing
    // it orphans saved lists.
    return "chat_messages_" + chatId.toString()
}

/** Sets a chat's messages; the map is replaced, so what reads the store sees the change. */
fun setChatMessageList(key: String, list: UTSArray<MessageItemType>) {
    // A new map is assigned instead of editing the old one, so the change reaches readers of
    // messageState.list.
    val next = Map<String, UTSArray<MessageItemType>>(messageState.list)
    next[key] = list
    messageState.list = next
}

/** The chat's messages in the store, newest first (empty when none are loaded). */
fun getStateMessageList(chatId: Number): UTSArray<MessageItemType> {
    return messageState.list[cacheKey__2(chatId)] ?: UTSArray()
}

/** The highest server id in the list (0 when no message has one). */
fun getMaxMsgId(list: UTSArray<MessageItemType>): Number {
    var max: Number = 0
    list.forEach(fun(item: MessageItemType) {
        // The comparison is done as doubles to cover any Number type. A list with only 0 or
        // negative ids gives 0.
        if (item.msg_id.toDouble() > max.toDouble()) {
            max = item.msg_id
        }
    })
    return max
}

/** Keeps the chat's messages in local storage, for the next time the chat opens. */
fun saveMessageInLocal(chatId: Number, list: UTSArray<MessageItemType>) {
    setStorage(SetStorageOptions(key = cacheKey__2(chatId), data = JSON.stringify(list)))
}

/** The query for the messages newer than maxId (all of them when maxId is 0). */
fun messageListFilter(maxId: Number): UTSJSONObject {
    val query = MessageQueryMap()
    // Example: maxId 120 gives {min: 120}.
    query["min"] = maxId
    return query
}

/**
 * Puts a message that arrived over the socket in front of its chat's list (once: a message already
 * there by msg_id is skipped), so the open chat shows it.
 */
fun receiveChatMessage(message: MessageItemType) {
    val list = getStateMessageList(message.chat_id)
    val known = list.find(fun(item: MessageItemType): Boolean {
        return numberEquals(item.msg_id, message.msg_id)
    })
    if (known == null) {
        // The new message goes first to keep newest-first order. The old list is not mutated.
        val next = _uA(message).concat(list)
        setChatMessageList(cacheKey__2(message.chat_id), next)
        // The whole list is rewritten to storage for each received message.
        saveMessageInLocal(message.chat_id, next)
    }
}
