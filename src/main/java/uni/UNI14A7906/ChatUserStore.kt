package uni.UNI14A7906

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions

/**
 * The chat user store: the people the signed-in user chats with, as the server lists them, kept on
 * the device per uid so the list shows before the server answers (_initChatUserList).
 */
val chatUserState: ChatUserStateType = ChatUserStateType(list = UTSArray()).__v_create(false, false, false) as ChatUserStateType

/** The signed-in user's uid, null while signed out. */
val currentUid = computed(fun(): Number? {
    // This is recomputed when userState.info changes, so storage keys follow whoever is signed in.
    return userState.info?.uid
})

/** Storage key of a user's chat user list. */
fun chatUserListKey(uid: Number): String = "chat_user_list_" + uid.toString()

fun setChatUserList(list: UTSArray<ChatUserItemType>) {
    chatUserState.list = list
}

/** The chat user list kept on the device for uid, or null. */
fun getLocalStorageList(uid: Number): UTSArray<ChatUserItemType>? {
    val text = getStorageSync(chatUserListKey(uid)) as? String
    // A missing key, a non-string value and an empty string all mean nothing is kept.
    if (text == null || text == "") {
        return null
    }
    return JSON.parse<UTSArray<ChatUserItemType>>(text, ChatUserListTypeToken().getType())
}

/** The server's list becomes the store's and is kept on the device for the signed-in user. */
fun syncSaveList(list: UTSArray<ChatUserItemType>) {
    setChatUserList(list)
    // When signed out, the store still takes the list but nothing is written to storage.
    val uid = currentUid.value ?: return
    setStorage(SetStorageOptions(chatUserListKey(uid), JSON.stringify(list)))
}
