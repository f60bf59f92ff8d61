/*
 * Wraps a ProductItemType as a reactive view in which each of the four properties reads and writes
 * the wrapped __v_raw object rather than this instance's own fields. Reads go to _tRG together
 * with the readonly and shallow flags, and writes go to _tRS. The wrapper holds no product data of
 * its own, so several wrappers over one raw object all see the same values.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProductItemTypeReactiveObject: ProductItemType, IUTSReactive<ProductItemType> {
    override var __v_raw: ProductItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values passed to the base constructor only fill its required parameters; every
     * overridden property below skips them and goes to __v_raw.
     */
    constructor(__v_raw: ProductItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.goods_id, __v_raw.thumbnail, __v_raw.title, __v_raw.price) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductItemTypeReactiveObject {
        // The clone keeps the same __v_raw, so the two wrappers differ only in their flags.
        return ProductItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var goods_id: Number
        get() {
            return _tRG(__v_raw, "goods_id", __v_raw.goods_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped: __v_raw keeps its value and
            // _tRS is never called.
            if (!__v_canSet("goods_id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both values, for
            // example 5 and then 7.
            val oldValue = __v_raw.goods_id
            __v_raw.goods_id = value
            _tRS(__v_raw, "goods_id", oldValue, value)
        }
    override var thumbnail: String
        get() {
            return _tRG(__v_raw, "thumbnail", __v_raw.thumbnail, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumbnail")) {
                return
            }
            val oldValue = __v_raw.thumbnail
            __v_raw.thumbnail = value
            _tRS(__v_raw, "thumbnail", oldValue, value)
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
}
