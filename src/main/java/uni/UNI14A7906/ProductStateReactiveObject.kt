/*
 * Reactive wrapper for ProductState, built by its __v_create. timeStamp and info are read through
 * _tRG and written into the wrapped __v_raw. Each accepted change goes to _tRS together with its
 * previous value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProductStateReactiveObject: ProductState, IUTSReactive<ProductState> {
    override var __v_raw: ProductState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base fields get a copy of raw's values only to fill the constructor; both properties
     * below are served from __v_raw.
     */
    constructor(__v_raw: ProductState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.timeStamp, __v_raw.info) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductStateReactiveObject {
        return ProductStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var timeStamp: Number
        get() {
            return _tRG(__v_raw, "timeStamp", __v_raw.timeStamp, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timeStamp")) {
                return
            }
            val oldValue = __v_raw.timeStamp
            __v_raw.timeStamp = value
            _tRS(__v_raw, "timeStamp", oldValue, value)
        }
    override var info: ProductDetailType?
        get() {
            return _tRG(__v_raw, "info", __v_raw.info, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves info unchanged and calls nothing. Null is a valid value here
            // because the property is nullable.
            if (!__v_canSet("info")) {
                return
            }
            val oldValue = __v_raw.info
            __v_raw.info = value
            _tRS(__v_raw, "info", oldValue, value)
        }
}
