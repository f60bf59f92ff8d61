/*
 * Gives a SkuListItemValueType a reactive face: the wrapper keeps the original in __v_raw along
 * with three flags, and its name and status accessors act on that raw instance. A read hands the
 * key, the current value and the readonly and shallow flags to _tRG and returns what it gives
 * back. A write stops early when __v_canSet denies the key; otherwise the raw field is overwritten
 * and _tRS gets the old and new values.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SkuListItemValueTypeReactiveObject : SkuListItemValueType, IUTSReactive<SkuListItemValueType> {
    override var __v_raw: SkuListItemValueType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: SkuListItemValueType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.status) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * New flags but the same raw object, so writes through either wrapper land in one place.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SkuListItemValueTypeReactiveObject {
        return SkuListItemValueTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", name, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val status = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", status, value)
        }
}
