/*
 * Wraps an OrderItemType so that each of its five properties is read through _tRG and written
 * through _tRS, while the values stay in the raw object. Every setter follows the same order:
 * check __v_canSet, keep the old value, write the raw field, then report. A clone shares the raw
 * object, so changes made through any wrapper show in all of them.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class OrderItemTypeReactiveObject : OrderItemType, IUTSReactive<OrderItemType> {
    override var __v_raw: OrderItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The arguments to super only fill the base constructor. The overriding accessors use __v_raw,
     * so the inherited fields keep their first values and are never consulted.
     */
    constructor(__v_raw: OrderItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.icon, __v_raw.value, __v_raw.badge, __v_raw.key) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags differ in the copy. The raw object stays shared, so writes through any clone
     * land on the same item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderItemTypeReactiveObject {
        return OrderItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused key ends the setter early and leaves both the raw field and _tRS
            // untouched.
            if (!__v_canSet("name")) {
                return
            }
            // The old name is captured first so that _tRS gets both values after the raw field
            // changes.
            val originalValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", originalValue, value)
        }
    override var icon: String
        get() = _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            val originalValue = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", originalValue, value)
        }
    /**
     * Inside this setter, the plain name value is the incoming argument, and the stored field is
     * reached only as __v_raw.value, so the two must not be swapped when editing.
     */
    override var value: Number
        get() = _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val originalValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", originalValue, value)
        }
    override var badge: Number
        get() = _tRG(__v_raw, "badge", __v_raw.badge, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("badge")) {
                return
            }
            val originalValue = __v_raw.badge
            __v_raw.badge = value
            _tRS(__v_raw, "badge", originalValue, value)
        }
    override var key: String
        get() = _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("key")) {
                return
            }
            val originalValue = __v_raw.key
            __v_raw.key = value
            _tRS(__v_raw, "key", originalValue, value)
        }
}
