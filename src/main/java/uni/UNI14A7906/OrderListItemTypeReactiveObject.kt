/*
 * Wraps an OrderListItemType so that each property access goes through the reactivity layer. Reads
 * pass the raw value, the key name and the readonly and shallow flags to _tRG and return what it
 * gives back. Writes check __v_canSet, store into the raw object and then report the key with the
 * old and new values to _tRS. All state lives in __v_raw, so any number of wrappers with different
 * flags can view one order.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor is fed raw's current values, but every property below is overridden
 * to go through __v_raw, so later reads see raw's state rather than those copies.
 */
internal class OrderListItemTypeReactiveObject(
    override var __v_raw: OrderListItemType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
): OrderListItemType(__v_raw.order_no, __v_raw.status, __v_raw.created_at, __v_raw.pay_price, __v_raw.order_id, __v_raw.goods, __v_raw.activity_name, __v_raw.activity_icon), IUTSReactive<OrderListItemType> {
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Builds a fresh wrapper on the same raw object with other flags, so a readonly or shallow
     * view shares data with the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderListItemTypeReactiveObject {
        return OrderListItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The getter and setter below are the pattern every property in this class repeats, changing
     * only the key string and the type.
     */
    override var order_no: String
        get() {
            return _tRG(__v_raw, "order_no", __v_raw.order_no, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter returns silently: the raw object keeps its
            // value and _tRS is never called.
            if (!this.__v_canSet("order_no")) {
                return
            }
            // The old value must be captured before the write, or it would be lost; for example,
            // setting status from 1 to 2 stores 2 in raw.status and passes 1 and 2 to _tRS.
            val oldValue = __v_raw.order_no
            __v_raw.order_no = value
            // Reports the change after the raw field already holds the new value, so anything
            // reacting to it reads the updated order.
            _tRS(__v_raw, "order_no", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var created_at: String
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", oldValue, value)
        }
    override var pay_price: String
        get() {
            return _tRG(__v_raw, "pay_price", __v_raw.pay_price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("pay_price")) {
                return
            }
            val oldValue = __v_raw.pay_price
            __v_raw.pay_price = value
            _tRS(__v_raw, "pay_price", oldValue, value)
        }
    override var order_id: Number
        get() {
            return _tRG(__v_raw, "order_id", __v_raw.order_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("order_id")) {
                return
            }
            val oldValue = __v_raw.order_id
            __v_raw.order_id = value
            _tRS(__v_raw, "order_id", oldValue, value)
        }
    override var goods: UTSArray<OrderListItemGoodsType>
        get() {
            return _tRG(__v_raw, "goods", __v_raw.goods, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("goods")) {
                return
            }
            val oldValue = __v_raw.goods
            __v_raw.goods = value
            _tRS(__v_raw, "goods", oldValue, value)
        }
    /**
     * Nullable like its raw counterpart, so null goes through _tRG and _tRS unchanged.
     */
    override var activity_name: String?
        get() {
            return _tRG(__v_raw, "activity_name", __v_raw.activity_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("activity_name")) {
                return
            }
            val oldValue = __v_raw.activity_name
            __v_raw.activity_name = value
            _tRS(__v_raw, "activity_name", oldValue, value)
        }
    override var activity_icon: String?
        get() {
            return _tRG(__v_raw, "activity_icon", __v_raw.activity_icon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("activity_icon")) {
                return
            }
            val oldValue = __v_raw.activity_icon
            __v_raw.activity_icon = value
            _tRS(__v_raw, "activity_icon", oldValue, value)
        }
    /**
     * The three flags are declared without initializers, so this block gives them their values;
     * __v_raw is set again to the same reference it already holds as a constructor property.
     */
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
