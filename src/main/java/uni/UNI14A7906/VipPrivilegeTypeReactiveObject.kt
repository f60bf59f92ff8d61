/*
 * Reactive proxy over a VipPrivilegeType, whose id and title are non-null and whose image and desc
 * may be null. The constructor passes the raw values to the superclass and stores the raw object
 * and three flags. Each property getter hands its key and raw value to _tRG. Each setter asks
 * __v_canSet, stores into __v_raw and reports old and new values to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The suppression permits use of runtime members that Kotlin would otherwise treat as not visible.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class VipPrivilegeTypeReactiveObject : VipPrivilegeType, IUTSReactive<VipPrivilegeType> {
    override var __v_raw: VipPrivilegeType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass needs id and title, since they have no default, so the raw values fill them;
     * the proxy's accessors ignore these copies afterwards.
     */
    constructor(__v_raw: VipPrivilegeType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, image = __v_raw.image, title = __v_raw.title, desc = __v_raw.desc) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same __v_raw with the given flags rather than copying the privilege.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPrivilegeTypeReactiveObject {
        return VipPrivilegeTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses "id", the setter does nothing: the raw id stays and _tRS is
            // not called.
            if (!__v_canSet("id")) {
                return
            }
            // Old value first, then the store, then _tRS with both; swapping the first two steps
            // would report the new value as the old one.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var image: String?
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("image")) {
                return
            }
            val oldValue = __v_raw.image
            __v_raw.image = value
            _tRS(__v_raw, "image", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    /**
     * desc, like image, is nullable; the getter and setter handle a null value with the same steps
     * as the non-null properties.
     */
    override var desc: String?
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val oldValue = __v_raw.desc
            __v_raw.desc = value
            _tRS(__v_raw, "desc", oldValue, value)
        }
}
