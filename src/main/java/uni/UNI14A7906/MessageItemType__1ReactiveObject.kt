/*
 * Wraps one MessageItemType__1 so that reads and writes of its eight fields go through the
 * reactive hooks. Each getter passes the raw object's current value and the readonly and shallow
 * flags to _tRG, and returns what _tRG gives back. Each setter first asks __v_canSet, then writes
 * the raw object, then hands the old and new value to _tRS. Field state lives only in __v_raw,
 * which several wrappers made through __v_clone can share.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extending MessageItemType__1 lets the wrapper stand in where the plain type is expected, while
 * every overridden field reads and writes __v_raw instead of its own inherited storage.
 */
class MessageItemType__1ReactiveObject : MessageItemType__1, IUTSReactive<MessageItemType__1> {
    /**
     * The object that holds the real field values; every property accessor below reads or writes
     * it.
     */
    override var __v_raw: MessageItemType__1
    override var __v_isReadonly = false
    override var __v_isShallow = false
    override var __v_skip = false
    /**
     * The superclass receives the raw object's values as they are at construction, but the
     * overridden properties never read that inherited copy, so later changes are seen only through
     * __v_raw.
     */
    constructor(__v_raw: MessageItemType__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.content, __v_raw.type, __v_raw.msg_id, __v_raw.unique_id, __v_raw.status, __v_raw.receiver, __v_raw.created_at, __v_raw.showTime) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same raw object with other flags, so a write through either
     * wrapper changes the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageItemType__1ReactiveObject {
        return MessageItemType__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter returns silently: the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("content")) {
                return
            }
            val `old_value` = __v_raw.content
            // The raw field is written before _tRS runs, so code reached from _tRS reads the new
            // value from __v_raw; old_value is taken first because this write would otherwise lose
            // it.
            __v_raw.content = value
            _tRS(__v_raw, "content", `old_value`, value)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val `old_value` = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", `old_value`, value)
        }
    override var msg_id: Number?
        get() {
            return _tRG(__v_raw, "msg_id", __v_raw.msg_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("msg_id")) {
                return
            }
            val `old_value` = __v_raw.msg_id
            __v_raw.msg_id = value
            _tRS(__v_raw, "msg_id", `old_value`, value)
        }
    override var unique_id: Number?
        get() {
            return _tRG(__v_raw, "unique_id", __v_raw.unique_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unique_id")) {
                return
            }
            val `old_value` = __v_raw.unique_id
            __v_raw.unique_id = value
            _tRS(__v_raw, "unique_id", `old_value`, value)
        }
    override var status: Number?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val `old_value` = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", `old_value`, value)
        }
    override var receiver: Number?
        get() {
            return _tRG(__v_raw, "receiver", __v_raw.receiver, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("receiver")) {
                return
            }
            val `old_value` = __v_raw.receiver
            __v_raw.receiver = value
            _tRS(__v_raw, "receiver", `old_value`, value)
        }
    override var created_at: String
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val `old_value` = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", `old_value`, value)
        }
    /**
     * showTime is nullable, so a null written here is stored on the raw object and passed to _tRS
     * like any other value.
     */
    override var showTime: Boolean?
        get() {
            return _tRG(__v_raw, "showTime", __v_raw.showTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showTime")) {
                return
            }
            val `old_value` = __v_raw.showTime
            __v_raw.showTime = value
            _tRS(__v_raw, "showTime", `old_value`, value)
        }
}
