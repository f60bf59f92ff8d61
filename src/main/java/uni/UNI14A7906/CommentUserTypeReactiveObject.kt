/*
 * Wraps a CommentUserType so that uid and the four nullable profile fields are read and written on
 * __v_raw rather than on the wrapper. Getters hand the key, raw value and readonly and shallow
 * flags to _tRG. Setters first check __v_canSet, then save the old value, write __v_raw and pass
 * the old and new values to _tRS. Nullable fields follow the same path, so null goes through _tRG
 * and _tRS like any other value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CommentUserTypeReactiveObject : CommentUserType, IUTSReactive<CommentUserType> {
    constructor(__v_raw: CommentUserType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.uid, __v_raw.headimgurl, __v_raw.nickname, __v_raw.gender, __v_raw.is_vip) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: CommentUserType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun toJSON(): Any? = IUTSReactive.DefaultImpls.toJSON(this)
    override fun toLog(): Any? = IUTSReactive.DefaultImpls.toLog(this)
    override fun toLogV2Simple(): Any? = IUTSReactive.DefaultImpls.toLogV2Simple(this)
    /**
     * Clones share __v_raw with this wrapper, so a readonly clone still shows later writes made
     * through a writable wrapper over the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CommentUserTypeReactiveObject {
        return CommentUserTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter returns whatever _tRG gives back, which need not be the raw value it was passed.
     */
    override inline var uid: Number
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the assignment a no-op: __v_raw keeps its value and _tRS is not
            // called.
            if (!__v_canSet("uid")) {
                return
            }
            // The old value is read before the write so _tRS gets the true previous value, for
            // example null followed by the new value when is_vip was never set.
            val oldValue = __v_raw.uid
            __v_raw.uid = value
            _tRS(__v_raw, "uid", oldValue, value)
        }
    override inline var headimgurl: String?
        get() {
            return _tRG(__v_raw, "headimgurl", __v_raw.headimgurl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("headimgurl")) {
                return
            }
            val oldValue = __v_raw.headimgurl
            __v_raw.headimgurl = value
            _tRS(__v_raw, "headimgurl", oldValue, value)
        }
    override inline var nickname: String?
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override inline var gender: Number?
        get() {
            return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }
    override inline var is_vip: Number?
        get() {
            return _tRG(__v_raw, "is_vip", __v_raw.is_vip, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_vip")) {
                return
            }
            val oldValue = __v_raw.is_vip
            __v_raw.is_vip = value
            _tRS(__v_raw, "is_vip", oldValue, value)
        }
}
