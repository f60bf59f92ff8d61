/*
 * Reactive view over a SkuListItem, built by SkuListItem.__v_create: the name and values accessors
 * work on __v_raw, not on the fields handed to the superclass constructor. A read passes the key,
 * the raw value and the readonly and shallow flags to _tRG and returns its result. A write is
 * dropped silently when __v_canSet refuses the key; otherwise the raw field is overwritten and
 * _tRS receives both the old and the new value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class SkuListItemReactiveObject : SkuListItem, IUTSReactive<SkuListItem> {
    override var __v_raw: SkuListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: SkuListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.values) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SkuListItemReactiveObject {
        return SkuListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            // Captured before the assignment; reading it afterwards would hand _tRS the new value
            // twice.
            val name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", name, value)
        }
    override var values: UTSArray<SkuListItemValueType>
        get() {
            return _tRG(__v_raw, "values", __v_raw.values, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("values")) {
                return
            }
            val values = __v_raw.values
            __v_raw.values = value
            _tRS(__v_raw, "values", values, value)
        }
}
