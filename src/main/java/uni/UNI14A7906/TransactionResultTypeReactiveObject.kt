/*
 * Reactive proxy over a TransactionResultType that stores the raw object and three flags, and
 * overrides each of the four fields with an accessor that works on the raw object rather than on
 * its own storage. Reads pass the raw value, field name and readonly and shallow flags to _tRG.
 * Writes follow a fixed order: __v_canSet check, capture the old value, assign on raw, then call
 * _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TransactionResultTypeReactiveObject : TransactionResultType, IUTSReactive<TransactionResultType> {
    override var __v_raw: TransactionResultType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Makes a proxy with new flags over the same raw object, so both proxies share its four
     * fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TransactionResultTypeReactiveObject {
        return TransactionResultTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var out_trade_no: String
        get() = _tRG(this.__v_raw, "out_trade_no", this.__v_raw.out_trade_no, this.__v_isReadonly, this.__v_isShallow)
        set(newValue) {
            // When __v_canSet refuses the key, nothing changes and no change is reported.
            if (!this.__v_canSet("out_trade_no")) {
                return
            }
            // Must be captured before the assignment below, or _tRS would see the new value twice.
            val oldValue = this.__v_raw.out_trade_no
            this.__v_raw.out_trade_no = newValue
            _tRS(this.__v_raw, "out_trade_no", oldValue, newValue)
        }
    override var pay_time: String
        get() = _tRG(this.__v_raw, "pay_time", this.__v_raw.pay_time, this.__v_isReadonly, this.__v_isShallow)
        set(newValue) {
            if (!this.__v_canSet("pay_time")) {
                return
            }
            val oldValue = this.__v_raw.pay_time
            this.__v_raw.pay_time = newValue
            _tRS(this.__v_raw, "pay_time", oldValue, newValue)
        }
    override var pay_type: Number
        get() = _tRG(this.__v_raw, "pay_type", this.__v_raw.pay_type, this.__v_isReadonly, this.__v_isShallow)
        set(newValue) {
            if (!this.__v_canSet("pay_type")) {
                return
            }
            val oldValue = this.__v_raw.pay_type
            this.__v_raw.pay_type = newValue
            _tRS(this.__v_raw, "pay_type", oldValue, newValue)
        }
    /**
     * No equality check comes before _tRS, so storing 100 over 100 still calls it with 100 and
     * 100.
     */
    override var pay_total: Number
        get() = _tRG(this.__v_raw, "pay_total", this.__v_raw.pay_total, this.__v_isReadonly, this.__v_isShallow)
        set(newValue) {
            if (!this.__v_canSet("pay_total")) {
                return
            }
            val oldValue = this.__v_raw.pay_total
            this.__v_raw.pay_total = newValue
            _tRS(this.__v_raw, "pay_total", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    constructor(__v_raw: TransactionResultType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.out_trade_no, __v_raw.pay_time, __v_raw.pay_type, __v_raw.pay_total) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
