/*
 * Makes a follow-list user reactive. Each getter passes its raw field and the readonly and shallow
 * flags through _tRG, then casts the result back to the field's type. Each setter checks
 * __v_canSet, writes __v_raw and passes the old and new value to _tRS. All clones share one
 * __v_raw, so a follow state changed through one view is what every other view reads.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FollowUserItemTypeReactiveObject : FollowUserItemType, IUTSReactive<FollowUserItemType> {
    override var __v_raw: FollowUserItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * The false default is overwritten in the constructor, so each instance ends up with the
     * __v_skip it was built with.
     */
    override var __v_skip: Boolean = false
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FollowUserItemTypeReactiveObject {
        return FollowUserItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * super(...) runs before this body, so the superclass is built from a one-time copy of
     * __v_raw's fields, and __v_raw itself is set only afterwards; the accessors below read
     * __v_raw, never those copies.
     */
    constructor(__v_raw: FollowUserItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(uid = __v_raw.uid, nickname = __v_raw.nickname, headimgurl = __v_raw.headimgurl, gender = __v_raw.gender, birthday = __v_raw.birthday, created_at = __v_raw.created_at, is_follow = __v_raw.is_follow) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var uid: Number
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow) as Number
        }
        set(newValue) {
            // A refused write returns quietly: __v_raw keeps the old uid and _tRS is not called.
            if (!__v_canSet("uid")) {
                return
            }
            // Read before the overwrite so that _tRS sees the previous and the new uid; swapping
            // these two lines would report the new value twice.
            val oldValue = __v_raw.uid
            __v_raw.uid = newValue
            _tRS(__v_raw, "uid", oldValue, newValue)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = newValue
            _tRS(__v_raw, "nickname", oldValue, newValue)
        }
    override var headimgurl: String
        get() {
            return _tRG(__v_raw, "headimgurl", __v_raw.headimgurl, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("headimgurl")) {
                return
            }
            val oldValue = __v_raw.headimgurl
            __v_raw.headimgurl = newValue
            _tRS(__v_raw, "headimgurl", oldValue, newValue)
        }
    override var gender: Number
        get() {
            return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow) as Number
        }
        set(newValue) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = newValue
            _tRS(__v_raw, "gender", oldValue, newValue)
        }
    override var birthday: String
        get() {
            return _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("birthday")) {
                return
            }
            val oldValue = __v_raw.birthday
            __v_raw.birthday = newValue
            _tRS(__v_raw, "birthday", oldValue, newValue)
        }
    override var created_at: String
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = newValue
            _tRS(__v_raw, "created_at", oldValue, newValue)
        }
    override var is_follow: Number?
        get() {
            // The cast is to Number? rather than Number, so a missing is_follow comes back as null
            // instead of failing the cast.
            return _tRG(__v_raw, "is_follow", __v_raw.is_follow, __v_isReadonly, __v_isShallow) as Number?
        }
        set(newValue) {
            if (!__v_canSet("is_follow")) {
                return
            }
            val oldValue = __v_raw.is_follow
            // Setting is_follow to null is allowed and is passed to _tRS like any other change.
            __v_raw.is_follow = newValue
            _tRS(__v_raw, "is_follow", oldValue, newValue)
        }
}
