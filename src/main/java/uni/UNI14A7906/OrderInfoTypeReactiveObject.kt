/*
 * Wraps an OrderInfoType so that reads and writes of count, remark, skuList and currentSku pass
 * through the uni-app reactivity helpers, while the data itself stays in the raw object. Getters
 * hand the raw value and the readonly and shallow flags to _tRG. Setters first ask __v_canSet,
 * then write the raw object and pass the old and new values to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class OrderInfoTypeReactiveObject : OrderInfoType, IUTSReactive<OrderInfoType> {
    override var __v_raw: OrderInfoType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values given to super are only a snapshot for the base constructor. The overriding
     * accessors below never read those inherited fields, so every later change shows only through
     * __v_raw.
     */
    constructor(__v_raw: OrderInfoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.count, __v_raw.remark, __v_raw.skuList, __v_raw.currentSku) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same raw object and changes only the flags, so a readonly clone and a writable
     * clone of one order see and change the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderInfoTypeReactiveObject {
        return OrderInfoTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var count: Number
        get() = _tRG(__v_raw, "count", __v_raw.count, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped silently: no exception, and
            // no call to _tRS.
            if (!__v_canSet("count")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new count.
            val originalValue = __v_raw.count
            __v_raw.count = value
            _tRS(__v_raw, "count", originalValue, value)
        }
    override var remark: String
        get() = _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val originalValue = __v_raw.remark
            __v_raw.remark = value
            _tRS(__v_raw, "remark", originalValue, value)
        }
    override var skuList: UTSArray<SkuListItem>?
        get() = _tRG(__v_raw, "skuList", __v_raw.skuList, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("skuList")) {
                return
            }
            val originalValue = __v_raw.skuList
            __v_raw.skuList = value
            _tRS(__v_raw, "skuList", originalValue, value)
        }
    override var currentSku: SpecListType?
        get() = _tRG(__v_raw, "currentSku", __v_raw.currentSku, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("currentSku")) {
                return
            }
            val originalValue = __v_raw.currentSku
            __v_raw.currentSku = value
            _tRS(__v_raw, "currentSku", originalValue, value)
        }
}
