/*
 * Wraps a PosterCommentItemType so that every read and write of its ten fields goes through the
 * reactive runtime. Each getter hands _tRG the raw object, the field name, the current value and
 * the readonly and shallow flags, and returns whatever _tRG gives back. Each setter first asks
 * __v_canSet, then keeps the old value, stores the new one on __v_raw and reports both to _tRS.
 * __v_clone builds further wrappers over the same raw object with other flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives the raw object's current field values, but every field is
 * overridden below, so later reads and writes never use those and always reach __v_raw instead.
 */
class PosterCommentItemTypeReactiveObject(__v_raw: PosterCommentItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PosterCommentItemType(__v_raw.send_uid, __v_raw.receive_uid, __v_raw.content, __v_raw.to_user, __v_raw.created_at, __v_raw.id, __v_raw.comment_id, __v_raw.author, __v_raw.child, __v_raw.sub_total), IUTSReactive<PosterCommentItemType> {
    /**
     * The wrapped object is passed on by reference to every clone from __v_clone, so a write
     * through one wrapper is seen through all of them.
     */
    override var __v_raw: PosterCommentItemType = __v_raw
    /**
     * This flag and __v_isShallow go to _tRG on every read, so they change what a getter returns,
     * not what is stored.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override var send_uid: Number
        get() {
            return _tRG(__v_raw, "send_uid", __v_raw.send_uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently with no exception, so a
            // caller cannot tell a rejected write from an accepted one.
            if (!__v_canSet("send_uid")) {
                return
            }
            // The old value is read before the write so that _tRS gets both; changing send_uid
            // from 5 to 7 stores 7 on __v_raw and passes 5 and 7 to _tRS.
            val send_uid = __v_raw.send_uid
            __v_raw.send_uid = value
            _tRS(__v_raw, "send_uid", send_uid, value)
        }
    override var receive_uid: Number
        get() {
            return _tRG(__v_raw, "receive_uid", __v_raw.receive_uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("receive_uid")) {
                return
            }
            val receive_uid = __v_raw.receive_uid
            __v_raw.receive_uid = value
            _tRS(__v_raw, "receive_uid", receive_uid, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val content = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", content, value)
        }
    /**
     * A null to_user passes through the getter and setter like any other value; no step here
     * checks for it.
     */
    override var to_user: CommentUserType?
        get() {
            return _tRG(__v_raw, "to_user", __v_raw.to_user, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("to_user")) {
                return
            }
            val to_user = __v_raw.to_user
            __v_raw.to_user = value
            _tRS(__v_raw, "to_user", to_user, value)
        }
    override var created_at: String
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val created_at = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", created_at, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var comment_id: Number
        get() {
            return _tRG(__v_raw, "comment_id", __v_raw.comment_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("comment_id")) {
                return
            }
            val comment_id = __v_raw.comment_id
            __v_raw.comment_id = value
            _tRS(__v_raw, "comment_id", comment_id, value)
        }
    override var author: CommentUserType?
        get() {
            return _tRG(__v_raw, "author", __v_raw.author, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("author")) {
                return
            }
            val author = __v_raw.author
            __v_raw.author = value
            _tRS(__v_raw, "author", author, value)
        }
    /**
     * The setter replaces the whole reply array reference on __v_raw; changing items inside the
     * array does not go through this setter.
     */
    override var child: UTSArray<PosterCommentItemType>?
        get() {
            return _tRG(__v_raw, "child", __v_raw.child, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("child")) {
                return
            }
            val child = __v_raw.child
            __v_raw.child = value
            _tRS(__v_raw, "child", child, value)
        }
    override var sub_total: Number?
        get() {
            return _tRG(__v_raw, "sub_total", __v_raw.sub_total, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sub_total")) {
                return
            }
            val sub_total = __v_raw.sub_total
            __v_raw.sub_total = value
            _tRS(__v_raw, "sub_total", sub_total, value)
        }
    /**
     * Each of these three overrides names IUTSReactive explicitly, so that interface's
     * implementation handles serialization and logging for the wrapper.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The result shares __v_raw with this wrapper and differs only in its flags, for example a
     * readonly view of a writable comment; this wrapper itself is left unchanged.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterCommentItemTypeReactiveObject {
        return PosterCommentItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
