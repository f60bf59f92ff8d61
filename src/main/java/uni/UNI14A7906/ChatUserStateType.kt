/*
 * Holds a list of ChatUserItemType entries and, from __v_create, returns a
 * ChatUserStateTypeReactiveObject wrapping this same instance with the requested flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChatUserStateType(@JsonNotNull
open var list: UTSArray<ChatUserItemType>): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatUserStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
