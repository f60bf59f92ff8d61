package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * The chat store: the one-to-one chats opened on this device (user, other party, chat id and the
 * other party's info) and the chat that is open now. Reactive, so the chat page follows it.
 */
@JvmField
val chatListState: ChatListType = ChatListType(list = UTSArray(), currentChat = null).__v_create(false, false, false) as ChatListType

fun getChatListState(): ChatListType {
    return chatListState
}

/** Keeps the chat of userId with otherId (replacing an older entry of the same chat id). */
fun setChatList(userId: Number, otherId: Number, chatId: Number, info: CurrentChatUserType) {
    // The lookup is by chat id only. The same pair of users under another chat id adds a second
    // entry.
    val kept = chatListState.list.find(fun(item): Boolean {
        return numberEquals(item.chat_id, chatId)
    })
    if (kept != null) {
        // The found entry is updated in place, so the list keeps one entry per chat id.
        kept.user_id = userId
        kept.other_id = otherId
        kept.other_info = info
    } else {
        // The entry is pushed onto the reactive list, so the chat page sees the new chat.
        chatListState.list.push(ChatListItemType(user_id = userId, other_id = otherId, chat_id = chatId, other_info = info))
    }
}

/** Makes the kept chat with this id the open one (null when it is not kept). */
fun setCurrentChatUser(chatId: Number) {
    chatListState.currentChat = chatListState.list.find(fun(item): Boolean {
        return numberEquals(item.chat_id, chatId)
    })
}

/**
 * Finds or opens the chat of userId with otherId and makes it the current chat; true when the chat
 * page can be opened. getCurrentChatBody takes the two ids the other way round.
 */
fun getCurrentChat(userId: Number, otherId: Number): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        val res = getCurrentChatBody(otherId, userId)
        // The body hands a failure back as a rejected promise; awaiting it rethrows.
        if (res is UTSPromise<*>) {
            return@w await(res) as Boolean
        }
        // Otherwise the body returned its Boolean directly.
        return@w res as Boolean
    })
}
