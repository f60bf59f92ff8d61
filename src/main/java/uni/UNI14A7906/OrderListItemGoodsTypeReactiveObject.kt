/*
 * Wraps an OrderListItemGoodsType so that all eight of its properties are read through _tRG and
 * written through _tRS, while the actual values live only in the wrapped raw object. Each getter
 * passes the raw value and the readonly and shallow flags to _tRG. Each setter asks __v_canSet for
 * the key, saves the old value, writes the raw field, and then reports the old and new values to
 * _tRS. Clones reuse the same raw object and differ only in their flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class OrderListItemGoodsTypeReactiveObject : OrderListItemGoodsType, IUTSReactive<OrderListItemGoodsType> {
    override var __v_raw: OrderListItemGoodsType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The eight values passed to super only satisfy the base constructor. Because every property
     * is overridden to use __v_raw, those inherited copies stay at their first values.
     */
    constructor(__v_raw: OrderListItemGoodsType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.count, __v_raw.price, __v_raw.total_price, __v_raw.title, __v_raw.images, __v_raw.spec, __v_raw.order_id, __v_raw.goods_id) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper points at the same raw goods line, so a change made through one clone is
     * visible through every other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderListItemGoodsTypeReactiveObject {
        return OrderListItemGoodsTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var count: Number
        get() = _tRG(__v_raw, "count", __v_raw.count, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet says no, the write is skipped without error, and no change is
            // reported.
            if (!__v_canSet("count")) {
                return
            }
            // Reading the old count before assigning is what lets _tRS receive the previous value.
            // Reading it after would pass the new value twice.
            val originalValue = __v_raw.count
            __v_raw.count = value
            _tRS(__v_raw, "count", originalValue, value)
        }
    override var price: String
        get() = _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val originalValue = __v_raw.price
            __v_raw.price = value
            _tRS(__v_raw, "price", originalValue, value)
        }
    /**
     * Each key string given to __v_canSet, _tRG and _tRS repeats its property name exactly.
     * Renaming a property without its string would make the helpers act on a different key.
     */
    override var total_price: String
        get() = _tRG(__v_raw, "total_price", __v_raw.total_price, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("total_price")) {
                return
            }
            val originalValue = __v_raw.total_price
            __v_raw.total_price = value
            _tRS(__v_raw, "total_price", originalValue, value)
        }
    override var title: String
        get() = _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val originalValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", originalValue, value)
        }
    override var images: String
        get() = _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val originalValue = __v_raw.images
            __v_raw.images = value
            _tRS(__v_raw, "images", originalValue, value)
        }
    override var spec: String
        get() = _tRG(__v_raw, "spec", __v_raw.spec, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("spec")) {
                return
            }
            val originalValue = __v_raw.spec
            __v_raw.spec = value
            _tRS(__v_raw, "spec", originalValue, value)
        }
    /**
     * The order and goods ids follow the same path as the other fields, so they too are read-only
     * when __v_canSet refuses them.
     */
    override var order_id: Number
        get() = _tRG(__v_raw, "order_id", __v_raw.order_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("order_id")) {
                return
            }
            val originalValue = __v_raw.order_id
            __v_raw.order_id = value
            _tRS(__v_raw, "order_id", originalValue, value)
        }
    override var goods_id: Number
        get() = _tRG(__v_raw, "goods_id", __v_raw.goods_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("goods_id")) {
                return
            }
            val originalValue = __v_raw.goods_id
            __v_raw.goods_id = value
            _tRS(__v_raw, "goods_id", originalValue, value)
        }
}
