/*
 * Wraps a SpecListType so that reads and writes of its seven fields go through the reactivity
 * helpers _tRG and _tRS, with __v_raw as the one object that holds the data. A read passes the raw
 * object, the key, the current value and the readonly and shallow flags to _tRG. A write is gated
 * by __v_canSet, stores the value on the raw object, then reports the old and new values to _tRS.
 * SpecListType.__v_create builds this wrapper, and __v_clone re-wraps the same raw object with new
 * flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SpecListTypeReactiveObject : SpecListType, IUTSReactive<SpecListType> {
    override var __v_raw: SpecListType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super arguments are a snapshot needed only to construct the parent; the overridden
     * accessors below never read them back and always go to __v_raw.
     */
    constructor(__v_raw: SpecListType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.price, __v_raw.goods_id, __v_raw.origin_price, __v_raw.inventory, __v_raw.sku_1, __v_raw.sku_2) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id" as Any, __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early: the raw field keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the assignment so that _tRS receives both values;
            // for example, changing id from 3 to 4 reports 3 then 4.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * price and origin_price are Strings, not Numbers, so any arithmetic on them must convert
     * first.
     */
    override var price: String
        get() {
            return _tRG(__v_raw, "price" as Any, __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var goods_id: Number
        get() {
            return _tRG(__v_raw, "goods_id" as Any, __v_raw.goods_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("goods_id")) {
                return
            }
            val oldValue = __v_raw.goods_id
            __v_raw.goods_id = value
            _tRS(__v_raw, "goods_id", oldValue, value)
        }
    override var origin_price: String
        get() {
            return _tRG(__v_raw, "origin_price" as Any, __v_raw.origin_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("origin_price")) {
                return
            }
            val oldValue = __v_raw.origin_price
            __v_raw.origin_price = value
            _tRS(__v_raw, "origin_price", oldValue, value)
        }
    /**
     * For example, setting inventory from 5 to 4 stores 4 on the raw object and then passes 5 and
     * 4 to _tRS.
     */
    override var inventory: Number
        get() {
            return _tRG(__v_raw, "inventory" as Any, __v_raw.inventory, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inventory")) {
                return
            }
            val oldValue = __v_raw.inventory
            __v_raw.inventory = value
            _tRS(__v_raw, "inventory", oldValue, value)
        }
    /**
     * sku_1 and sku_2 are nullable; a null assignment is gated, stored and reported the same way
     * as any other value.
     */
    override var sku_1: String?
        get() {
            return _tRG(__v_raw, "sku_1" as Any, __v_raw.sku_1, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sku_1")) {
                return
            }
            val oldValue = __v_raw.sku_1
            __v_raw.sku_1 = value
            _tRS(__v_raw, "sku_1", oldValue, value)
        }
    override var sku_2: String?
        get() {
            return _tRG(__v_raw, "sku_2" as Any, __v_raw.sku_2, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sku_2")) {
                return
            }
            val oldValue = __v_raw.sku_2
            __v_raw.sku_2 = value
            _tRS(__v_raw, "sku_2", oldValue, value)
        }
    /**
     * Passes this.__v_raw by reference, so the clone and this wrapper edit the same SpecListType;
     * only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SpecListTypeReactiveObject {
        return SpecListTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
