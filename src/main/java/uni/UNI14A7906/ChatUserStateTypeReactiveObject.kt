/*
 * Reactive wrapper for ChatUserStateType whose single list property reads through _tRG and writes
 * to the wrapped __v_raw, with __v_clone giving another view of that same object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ChatUserStateTypeReactiveObject(public override var __v_raw: ChatUserStateType, public override var __v_isReadonly: Boolean, public override var __v_isShallow: Boolean, public override var __v_skip: Boolean) : ChatUserStateType(__v_raw.list), IUTSReactive<ChatUserStateType> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatUserStateTypeReactiveObject {
        return ChatUserStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var list: UTSArray<ChatUserItemType>
        get() = _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("list")) {
                return
            }
            // Only replacing the whole array goes through this setter, with the old array captured
            // first for _tRS; changes made inside the existing array do not pass through here.
            val oldValue = __v_raw.list
            __v_raw.list = value
            _tRS(__v_raw, "list", oldValue, value)
        }
}
