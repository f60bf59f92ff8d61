/*
 * Wraps a CommentFormType so that its three fields, parent_id, comment_id and content, are read
 * and written on the wrapped instance held in __v_raw. Each read passes the key, the raw value and
 * the readonly and shallow flags to _tRG. Each write is gated by __v_canSet, stored on __v_raw,
 * then reported to _tRS with the old and new values.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CommentFormTypeReactiveObject : CommentFormType, IUTSReactive<CommentFormType> {
    constructor(__v_raw: CommentFormType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.parent_id, __v_raw.comment_id, __v_raw.content) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: CommentFormType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun toJSON(): Any? = IUTSReactive.DefaultImpls.toJSON(this)
    override fun toLog(): Any? = IUTSReactive.DefaultImpls.toLog(this)
    override fun toLogV2Simple(): Any? = IUTSReactive.DefaultImpls.toLogV2Simple(this)
    /**
     * The clone keeps the same __v_raw and changes only the flags, so both wrappers share one
     * object: setting content to "a" through one reads back "a" through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CommentFormTypeReactiveObject {
        return CommentFormTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override inline var parent_id: Number
        get() {
            return _tRG(__v_raw, "parent_id", __v_raw.parent_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter returns before touching __v_raw or calling
            // _tRS, so the assignment is silently dropped.
            if (!__v_canSet("parent_id")) {
                return
            }
            // The old value must be captured before the write below; read afterwards it would
            // equal value, and _tRS would receive the same value twice.
            val oldValue = __v_raw.parent_id
            __v_raw.parent_id = value
            _tRS(__v_raw, "parent_id", oldValue, value)
        }
    override inline var comment_id: Number
        get() {
            return _tRG(__v_raw, "comment_id", __v_raw.comment_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("comment_id")) {
                return
            }
            val oldValue = __v_raw.comment_id
            __v_raw.comment_id = value
            _tRS(__v_raw, "comment_id", oldValue, value)
        }
    override inline var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
}
