/*
 * Holds a chat list and an optional current chat; __v_create wraps this very instance in a
 * ChatListTypeReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChatListType(
    @JsonNotNull
    open var list:UTSArray<ChatListItemType>,
    open var currentChat:ChatListItemType? = null
) : UTSReactiveObject() {
    override fun __v_create(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return ChatListTypeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
