package uni.UNI14A7906

import io.dcloud.uts.UTSArray

/**
 * The customer-service chat store: its config (welcome text, service hours, avatar) and the
 * messages, oldest first.
 */
@JvmField
val state__4: ConcatStateType = ConcatStateType(config = null, messages = UTSArray()).__v_create(false, false, false) as ConcatStateType

fun setConcatConfig(config: ConcatConfigType) {
    state__4.config = config
}

/**
 * Stores messages: "init" replaces the list, "append" adds them at its end (a message already
 * there with the same msg_id or unique_id is replaced).
 */
fun setMessages(list: UTSArray<MessageItemType__1>, direction: String = "init") {
    // Any direction other than "init" is handled as an append. "init" stores the given array as
    // the whole list.
    if (direction == "init") {
        state__4.messages = list
        return
    }
    // Works on a copy, so the store is assigned the merged array once, after every item is placed.
    val next = UTSArray<MessageItemType__1>(state__4.messages)
    list.forEach(fun(item: MessageItemType__1) {
        val index = next.indexOfFirst(fun(old: MessageItemType__1): Boolean {
            // A null msg_id or unique_id on the incoming item never matches, so two messages that
            // both lack ids are both kept.
            return (item.msg_id != null && old.msg_id == item.msg_id) || (item.unique_id != null && old.unique_id == item.unique_id)
        })
        if (index >= 0) {
            next[index] = item
        } else {
            next.push(item)
        }
    })
    state__4.messages = next
}
