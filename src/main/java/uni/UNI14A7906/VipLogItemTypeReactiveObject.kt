/*
 * Reactive proxy over a VipLogItemType, whose three properties uid, nickname and headimgurl are
 * all nullable. The proxy keeps the raw item and the readonly, shallow and skip flags. Reads go to
 * __v_raw through _tRG, and writes, when __v_canSet allows them, go to __v_raw and are reported
 * through _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The suppression allows access to runtime members that would otherwise count as not visible from
 * this class.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class VipLogItemTypeReactiveObject : VipLogItemType, IUTSReactive<VipLogItemType> {
    override var __v_raw: VipLogItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Named arguments make the call independent of VipLogItemType's parameter order; the values
     * stored this way are not read by the overridden properties.
     */
    constructor(__v_raw: VipLogItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(uid = __v_raw.uid, nickname = __v_raw.nickname, headimgurl = __v_raw.headimgurl) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone keeps the same __v_raw, so both proxies see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipLogItemTypeReactiveObject {
        return VipLogItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var uid: Number?
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves __v_raw unchanged and reports nothing.
            if (!__v_canSet("uid")) {
                return
            }
            // Taking the old value before storing lets _tRS compare old and new, including a
            // change from or to null.
            val oldValue = __v_raw.uid
            __v_raw.uid = value
            _tRS(__v_raw, "uid", oldValue, value)
        }
    override var nickname: String?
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
    override var headimgurl: String?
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
}
