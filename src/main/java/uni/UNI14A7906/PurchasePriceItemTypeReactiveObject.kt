/*
 * Reactive view of one PurchasePriceItemType, in which every property reads and writes the wrapped
 * raw item rather than its own copied fields. A read returns what _tRG gives for the key, the raw
 * value and the readonly and shallow flags. A write first asks __v_canSet, then stores into the
 * raw item, then passes the key with the old and new values to _tRS. So the raw item stays the
 * single place the data lives, whichever view changed it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class PurchasePriceItemTypeReactiveObject : PurchasePriceItemType, IUTSReactive<PurchasePriceItemType> {
    /**
     * This is the plain item that all reads and writes go to. Views made by __v_clone share it, so
     * a change made through one view shows in every view.
     */
    override var __v_raw: PurchasePriceItemType
    /**
     * The constructor sets these flags. __v_clone makes a new view with other flags over the same
     * raw item instead of changing them here.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * super receives the raw item's current values only because PurchasePriceItemType's
     * constructor requires them. Every value passed here has an override below that reads __v_raw,
     * so these copies are not read back.
     */
    constructor(__v_raw: PurchasePriceItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(plat_price_id = __v_raw.plat_price_id, title = __v_raw.title, price_id = __v_raw.price_id, discount_id = __v_raw.discount_id, discount = __v_raw.discount, discount_type = __v_raw.discount_type, price = __v_raw.price, origin_price = __v_raw.origin_price, id = __v_raw.id, tag = __v_raw.tag, desc = __v_raw.desc, is_subscribe = __v_raw.is_subscribe, type = __v_raw.type, count = __v_raw.count) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new view of the same raw item, not a copy of the data; only the flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PurchasePriceItemTypeReactiveObject {
        return PurchasePriceItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var plat_price_id: String?
        get() {
            return _tRG(__v_raw, "plat_price_id", __v_raw.plat_price_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns before touching the raw item, so nothing is stored and _tRS
            // is not called. The same holds for every setter below.
            if (!__v_canSet("plat_price_id")) {
                return
            }
            // The old value is read before the assignment so _tRS gets both sides of the change,
            // for example title going from "A" to "B".
            val oldValue = __v_raw.plat_price_id
            __v_raw.plat_price_id = value
            _tRS(__v_raw, "plat_price_id", oldValue, value)
        }
    override var title: String?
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
    override var price_id: Number?
        get() {
            return _tRG(__v_raw, "price_id", __v_raw.price_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price_id")) {
                return
            }
            val oldValue = __v_raw.price_id
            __v_raw.price_id = value
            _tRS(__v_raw, "price_id", oldValue, value)
        }
    override var discount_id: Number?
        get() {
            return _tRG(__v_raw, "discount_id", __v_raw.discount_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discount_id")) {
                return
            }
            val oldValue = __v_raw.discount_id
            __v_raw.discount_id = value
            _tRS(__v_raw, "discount_id", oldValue, value)
        }
    override var discount: Number?
        get() {
            return _tRG(__v_raw, "discount", __v_raw.discount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discount")) {
                return
            }
            val oldValue = __v_raw.discount
            __v_raw.discount = value
            _tRS(__v_raw, "discount", oldValue, value)
        }
    override var discount_type: String?
        get() {
            return _tRG(__v_raw, "discount_type", __v_raw.discount_type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discount_type")) {
                return
            }
            val oldValue = __v_raw.discount_type
            __v_raw.discount_type = value
            _tRS(__v_raw, "discount_type", oldValue, value)
        }
    /**
     * price and id are the only non-null properties in this view, so a null can never be written
     * through them.
     */
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var origin_price: String?
        get() {
            return _tRG(__v_raw, "origin_price", __v_raw.origin_price, __v_isReadonly, __v_isShallow)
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
     * id is non-null like price, while all the other properties here accept null.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var tag: String?
        get() {
            return _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tag")) {
                return
            }
            val oldValue = __v_raw.tag
            __v_raw.tag = value
            _tRS(__v_raw, "tag", oldValue, value)
        }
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
    /**
     * Like every other setter, this replaces the value in the raw item, so other views of the same
     * item read the new value.
     */
    override var is_subscribe: Number?
        get() {
            return _tRG(__v_raw, "is_subscribe", __v_raw.is_subscribe, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_subscribe")) {
                return
            }
            val oldValue = __v_raw.is_subscribe
            __v_raw.is_subscribe = value
            _tRS(__v_raw, "is_subscribe", oldValue, value)
        }
    override var type: String?
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var count: Number?
        get() {
            return _tRG(__v_raw, "count", __v_raw.count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("count")) {
                return
            }
            val oldValue = __v_raw.count
            __v_raw.count = value
            _tRS(__v_raw, "count", oldValue, value)
        }
}
