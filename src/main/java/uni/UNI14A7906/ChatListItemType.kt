/*
 * Data type for a chat list entry with three required numeric ids and an optional other_info that
 * defaults to null; __v_create wraps this instance for reactive use.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatListItemType(@JsonNotNull open var user_id: Number, @JsonNotNull open var other_id: Number, @JsonNotNull open var chat_id: Number, open var other_info: CurrentChatUserType? = null) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
