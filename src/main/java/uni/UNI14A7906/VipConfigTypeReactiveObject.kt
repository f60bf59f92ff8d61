/*
 * Reactive proxy over a VipConfigType with two array properties, privileges and priceList. The
 * constructor hands the raw arrays to the superclass and keeps the raw object and the three flags.
 * Each accessor then reads or writes __v_raw through _tRG or _tRS. __v_clone builds another proxy
 * over the same raw object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The suppression lets this class reach runtime members that Kotlin would otherwise reject as not
 * visible here.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class VipConfigTypeReactiveObject : VipConfigType, IUTSReactive<VipConfigType> {
    override var __v_raw: VipConfigType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The arrays passed to super are only the superclass's own fields; the overridden properties
     * below never read them.
     */
    constructor(__v_raw: VipConfigType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(privileges = __v_raw.privileges, priceList = __v_raw.priceList) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipConfigTypeReactiveObject {
        return VipConfigTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var privileges: UTSArray<VipPrivilegeType>
        get() {
            return _tRG(__v_raw, "privileges", __v_raw.privileges, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privileges")) {
                return
            }
            val oldValue = __v_raw.privileges
            // Assigning a new array replaces the whole reference in __v_raw and reports old and
            // new arrays to _tRS. Pushing into the array the getter returned does not pass through
            // this setter.
            __v_raw.privileges = value
            _tRS(__v_raw, "privileges", oldValue, value)
        }
    override var priceList: UTSArray<PurchasePriceItemType>
        get() {
            return _tRG(__v_raw, "priceList", __v_raw.priceList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("priceList")) {
                return
            }
            val oldValue = __v_raw.priceList
            __v_raw.priceList = value
            _tRS(__v_raw, "priceList", oldValue, value)
        }
}
