/*
 * Wraps a ChatUserItemType so that each of its nineteen properties is read and written through the
 * uniapp Vue reactivity helpers instead of directly. The wrapper keeps the original object in
 * __v_raw together with the readonly, shallow and skip flags. Every getter hands the raw field
 * value and the readonly and shallow flags to _tRG. Every setter first asks __v_canSet, then
 * writes the raw field and passes the old and new values to _tRS. Because all access goes to
 * __v_raw, wrappers made over one raw object, such as those from __v_clone, read and change the
 * same data.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives a snapshot of the raw object's field values. Every property
 * is overridden below to go to __v_raw, so reads and writes through this wrapper use the raw
 * object, not those inherited copies.
 */
class ChatUserItemTypeReactiveObject(public override var __v_raw: ChatUserItemType, public override var __v_isReadonly: Boolean, public override var __v_isShallow: Boolean, public override var __v_skip: Boolean) : ChatUserItemType(__v_raw.uid, __v_raw.nickname, __v_raw.headimgurl, __v_raw.user_status, __v_raw.gender, __v_raw.birthday, __v_raw.last_login_at, __v_raw.nation, __v_raw.province, __v_raw.city, __v_raw.content, __v_raw.type, __v_raw.unread_count, __v_raw.other_read, __v_raw.chat_id, __v_raw.sender_id, __v_raw.receiver_id, __v_raw.msg_id, __v_raw.created_at), IUTSReactive<ChatUserItemType> {
    /**
     * Returns a new wrapper around the same __v_raw object with the given flags, without copying
     * it, so a write made through one wrapper changes the raw item that the other reads from.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatUserItemTypeReactiveObject {
        return ChatUserItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each property below follows this pattern. The key string given to _tRG and _tRS is the
     * property's own name, and both calls in one property use the same string. The getter returns
     * whatever _tRG gives back for that key and raw value under this wrapper's flags.
     */
    override var uid: Number
        get() = _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns before touching the raw object
            // or calling _tRS, so the assignment is dropped without error.
            if (!__v_canSet("uid")) {
                return
            }
            // The old value must be read before the raw field is overwritten, or _tRS would get
            // the new value twice. With uid 5, assigning 7 stores 7 on __v_raw and calls _tRS with
            // "uid", 5 and 7.
            val oldValue = __v_raw.uid
            __v_raw.uid = value
            // No equality check is made, so assigning the value already held still reaches _tRS
            // with equal old and new values.
            _tRS(__v_raw, "uid", oldValue, value)
        }
    override var nickname: String
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var headimgurl: String
        get() = _tRG(__v_raw, "headimgurl", __v_raw.headimgurl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("headimgurl")) {
                return
            }
            val oldValue = __v_raw.headimgurl
            __v_raw.headimgurl = value
            _tRS(__v_raw, "headimgurl", oldValue, value)
        }
    override var user_status: Number
        get() = _tRG(__v_raw, "user_status", __v_raw.user_status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("user_status")) {
                return
            }
            val oldValue = __v_raw.user_status
            __v_raw.user_status = value
            _tRS(__v_raw, "user_status", oldValue, value)
        }
    override var gender: Number
        get() = _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }
    override var birthday: String
        get() = _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            val oldValue = __v_raw.birthday
            __v_raw.birthday = value
            _tRS(__v_raw, "birthday", oldValue, value)
        }
    override var last_login_at: String
        get() = _tRG(__v_raw, "last_login_at", __v_raw.last_login_at, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("last_login_at")) {
                return
            }
            val oldValue = __v_raw.last_login_at
            __v_raw.last_login_at = value
            _tRS(__v_raw, "last_login_at", oldValue, value)
        }
    /**
     * Nation, province and city are nullable and go through the same path, so _tRS may receive
     * null as either the old or the new value.
     */
    override var nation: String?
        get() = _tRG(__v_raw, "nation", __v_raw.nation, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nation")) {
                return
            }
            val oldValue = __v_raw.nation
            __v_raw.nation = value
            _tRS(__v_raw, "nation", oldValue, value)
        }
    override var province: String?
        get() = _tRG(__v_raw, "province", __v_raw.province, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            val oldValue = __v_raw.province
            __v_raw.province = value
            _tRS(__v_raw, "province", oldValue, value)
        }
    override var city: String?
        get() = _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw, "city", oldValue, value)
        }
    override var content: String
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var type: Number
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    /**
     * This is the only nullable Number property; a null held by the raw object is passed to _tRG
     * unchanged.
     */
    override var unread_count: Number?
        get() = _tRG(__v_raw, "unread_count", __v_raw.unread_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unread_count")) {
                return
            }
            val oldValue = __v_raw.unread_count
            __v_raw.unread_count = value
            _tRS(__v_raw, "unread_count", oldValue, value)
        }
    override var other_read: Number
        get() = _tRG(__v_raw, "other_read", __v_raw.other_read, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("other_read")) {
                return
            }
            val oldValue = __v_raw.other_read
            __v_raw.other_read = value
            _tRS(__v_raw, "other_read", oldValue, value)
        }
    override var chat_id: Number
        get() = _tRG(__v_raw, "chat_id", __v_raw.chat_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("chat_id")) {
                return
            }
            val oldValue = __v_raw.chat_id
            __v_raw.chat_id = value
            _tRS(__v_raw, "chat_id", oldValue, value)
        }
    override var sender_id: Number
        get() = _tRG(__v_raw, "sender_id", __v_raw.sender_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sender_id")) {
                return
            }
            val oldValue = __v_raw.sender_id
            __v_raw.sender_id = value
            _tRS(__v_raw, "sender_id", oldValue, value)
        }
    override var receiver_id: Number
        get() = _tRG(__v_raw, "receiver_id", __v_raw.receiver_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("receiver_id")) {
                return
            }
            val oldValue = __v_raw.receiver_id
            __v_raw.receiver_id = value
            _tRS(__v_raw, "receiver_id", oldValue, value)
        }
    override var msg_id: Number
        get() = _tRG(__v_raw, "msg_id", __v_raw.msg_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("msg_id")) {
                return
            }
            val oldValue = __v_raw.msg_id
            __v_raw.msg_id = value
            _tRS(__v_raw, "msg_id", oldValue, value)
        }
    /**
     * A property added to ChatUserItemType needs a matching override like these. Without one, it
     * would read and write this wrapper's inherited copy instead of __v_raw.
     */
    override var created_at: String
        get() = _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", oldValue, value)
        }
}
