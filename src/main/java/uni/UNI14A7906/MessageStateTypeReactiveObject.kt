/*
 * Routes reads and writes of MessageStateType's single property, list, through the reactive hooks.
 * Reads go through _tRG with the readonly and shallow flags; writes check __v_canSet, replace the
 * raw object's map, then call _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

class MessageStateTypeReactiveObject : MessageStateType, IUTSReactive<MessageStateType> {
    override var __v_raw: MessageStateType
    override var __v_isReadonly = false
    override var __v_isShallow = false
    override var __v_skip = false
    constructor(__v_raw: MessageStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.list) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same raw object, so both wrappers see the same map.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageStateTypeReactiveObject {
        return MessageStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Assigning replaces the raw object's map reference and reports the previous map as the old
     * value; a write refused by __v_canSet leaves the old map in place.
     */
    override var list: Map<String, UTSArray<MessageItemType>>
        get() {
            return _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("list")) {
                return
            }
            val `old_value` = __v_raw.list
            __v_raw.list = value
            _tRS(__v_raw, "list", `old_value`, value)
        }
}
