/*
 * Reactive wrapper for BlackListItemType that routes nickname, created_at, uid and headimgurl
 * through _tRG on read and _tRS on write, each time using __v_raw as the real store. Setters are
 * gated by __v_canSet and do nothing when it refuses. The readonly and shallow flags given at
 * construction are handed to every _tRG call.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class BlackListItemTypeReactiveObject : BlackListItemType, IUTSReactive<BlackListItemType> {
    override var __v_raw: BlackListItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    /**
     * Returns a new wrapper with fresh flags over the same __v_raw, so writes through either
     * wrapper land in one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BlackListItemTypeReactiveObject {
        return BlackListItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Raw's values only fill the superclass constructor; the accessors below override every field
     * and read __v_raw instead.
     */
    constructor(__v_raw: BlackListItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(nickname = __v_raw.nickname, created_at = __v_raw.created_at, uid = __v_raw.uid, headimgurl = __v_raw.headimgurl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("nickname")) {
                return
            }
            // Captured before the assignment, because afterwards __v_raw.nickname already holds
            // newValue and the previous value would be lost.
            val oldValue = __v_raw.nickname
            __v_raw.nickname = newValue
            _tRS(__v_raw, "nickname", oldValue, newValue)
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
    override var uid: Number
        get() {
            // The cast throws ClassCastException if _tRG returns something that is not a Number.
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow) as Number
        }
        set(newValue) {
            if (!__v_canSet("uid")) {
                return
            }
            val oldValue = __v_raw.uid
            __v_raw.uid = newValue
            _tRS(__v_raw, "uid", oldValue, newValue)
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
}
