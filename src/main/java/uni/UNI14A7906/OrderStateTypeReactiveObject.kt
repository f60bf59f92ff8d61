/*
 * Wraps an OrderStateType so that reads and writes of info go through the reactivity layer,
 * storing everything in the shared __v_raw. A replaced info object is reported to _tRS with its
 * predecessor.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class OrderStateTypeReactiveObject(
    override var __v_raw: OrderStateType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): OrderStateType(__v_raw.info), IUTSReactive<OrderStateType> {
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderStateTypeReactiveObject {
        return OrderStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var info: OrderInfoType
        get() {
            return _tRG(__v_raw, "info", __v_raw.info, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused key returns without storing or reporting anything.
            if (!this.__v_canSet("info")) {
                return
            }
            // Keeping the previous info lets _tRS see both the old and the new object.
            val oldValue = __v_raw.info
            __v_raw.info = value
            _tRS(__v_raw, "info", oldValue, value)
        }
    /**
     * Gives the flags their values, since they are declared without initializers.
     */
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
