/*
 * Wraps an OrderDetailInfoType so that every property read and write goes through the wrapped raw
 * object instead of the wrapper's own fields. Each getter hands the raw object, the property's key
 * string, its current raw value and the read-only and shallow flags to _tRG, and returns what it
 * gives back. Each setter first asks __v_canSet, then saves the old raw value, writes the new one
 * into __v_raw and reports key, old and new value to _tRS. Instances come from
 * OrderDetailInfoType.__v_create or from __v_clone.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw object's current values are passed up only to satisfy the superclass constructor;
 * because every property is overridden below, the wrapper never reads those copies back, and later
 * changes to the raw object show through the getters.
 */
class OrderDetailInfoTypeReactiveObject(
    __v_raw: OrderDetailInfoType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : OrderDetailInfoType(
    __v_raw.pay_price,
    __v_raw.order_no,
    __v_raw.created_at,
    __v_raw.pay_time,
    __v_raw.remark,
    __v_raw.express_name,
    __v_raw.express_tel,
    __v_raw.express_province,
    __v_raw.express_city,
    __v_raw.express_district,
    __v_raw.express_address,
    __v_raw.activity_name,
    __v_raw.activity_icon,
    __v_raw.order_id,
    __v_raw.goods,
    __v_raw.status,
), IUTSReactive<OrderDetailInfoType> {
    /**
     * Every one of the sixteen overridden properties reads and writes this object; since it is a
     * var, reassigning it would point every getter and setter at a different object at once.
     */
    override var __v_raw: OrderDetailInfoType = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Passes this.__v_raw rather than this, so the clone wraps the same underlying data instead of
     * wrapping a wrapper; a write through either instance is then seen by the other's getters,
     * while each keeps its own flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): OrderDetailInfoTypeReactiveObject {
        return OrderDetailInfoTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The key string must match the property name exactly, and it appears in both the getter and
     * the setter, so renaming the property means updating both strings.
     */
    override var pay_price: String
        get() = _tRG(__v_raw, "pay_price", __v_raw.pay_price, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped without error: the raw
            // value keeps its old content and _tRS is not called. The same guard opens every
            // setter below.
            if (!__v_canSet("pay_price")) {
                return
            }
            // The old value has to be read before the write, because read afterwards it would
            // equal the new one. Example: with pay_price "10.00", assigning "12.50" stores "12.50"
            // in the raw object and calls _tRS with old "10.00" and new "12.50".
            val oldValue = __v_raw.pay_price
            __v_raw.pay_price = value
            _tRS(__v_raw, "pay_price", oldValue, value)
        }
    override var order_no: String
        get() = _tRG(__v_raw, "order_no", __v_raw.order_no, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("order_no")) {
                return
            }
            val oldValue = __v_raw.order_no
            __v_raw.order_no = value
            _tRS(__v_raw, "order_no", oldValue, value)
        }
    override var created_at: String
        get() = _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", oldValue, value)
        }
    /**
     * Nullable, so null can be written here and then reaches _tRS as the new value, or later as
     * the old one.
     */
    override var pay_time: String?
        get() = _tRG(__v_raw, "pay_time", __v_raw.pay_time, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("pay_time")) {
                return
            }
            val oldValue = __v_raw.pay_time
            __v_raw.pay_time = value
            _tRS(__v_raw, "pay_time", oldValue, value)
        }
    override var remark: String
        get() = _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val oldValue = __v_raw.remark
            __v_raw.remark = value
            _tRS(__v_raw, "remark", oldValue, value)
        }
    override var express_name: String
        get() = _tRG(__v_raw, "express_name", __v_raw.express_name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("express_name")) {
                return
            }
            val oldValue = __v_raw.express_name
            __v_raw.express_name = value
            _tRS(__v_raw, "express_name", oldValue, value)
        }
    override var express_tel: String
        get() = _tRG(__v_raw, "express_tel", __v_raw.express_tel, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("express_tel")) {
                return
            }
            val oldValue = __v_raw.express_tel
            __v_raw.express_tel = value
            _tRS(__v_raw, "express_tel", oldValue, value)
        }
    override var express_province: String
        get() = _tRG(__v_raw, "express_province", __v_raw.express_province, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("express_province")) {
                return
            }
            val oldValue = __v_raw.express_province
            __v_raw.express_province = value
            _tRS(__v_raw, "express_province", oldValue, value)
        }
    override var express_city: String
        get() = _tRG(__v_raw, "express_city", __v_raw.express_city, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("express_city")) {
                return
            }
            val oldValue = __v_raw.express_city
            __v_raw.express_city = value
            _tRS(__v_raw, "express_city", oldValue, value)
        }
    override var express_district: String
        get() = _tRG(__v_raw, "express_district", __v_raw.express_district, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("express_district")) {
                return
            }
            val oldValue = __v_raw.express_district
            __v_raw.express_district = value
            _tRS(__v_raw, "express_district", oldValue, value)
        }
    override var express_address: String
        get() = _tRG(__v_raw, "express_address", __v_raw.express_address, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("express_address")) {
                return
            }
            val oldValue = __v_raw.express_address
            __v_raw.express_address = value
            _tRS(__v_raw, "express_address", oldValue, value)
        }
    /**
     * Typed Any?, so any value, null included, passes through the getter and setter without a type
     * check.
     */
    override var activity_name: Any?
        get() = _tRG(__v_raw, "activity_name", __v_raw.activity_name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("activity_name")) {
                return
            }
            val oldValue = __v_raw.activity_name
            __v_raw.activity_name = value
            _tRS(__v_raw, "activity_name", oldValue, value)
        }
    override var activity_icon: Any?
        get() = _tRG(__v_raw, "activity_icon", __v_raw.activity_icon, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("activity_icon")) {
                return
            }
            val oldValue = __v_raw.activity_icon
            __v_raw.activity_icon = value
            _tRS(__v_raw, "activity_icon", oldValue, value)
        }
    override var order_id: Number
        get() = _tRG(__v_raw, "order_id", __v_raw.order_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("order_id")) {
                return
            }
            val oldValue = __v_raw.order_id
            __v_raw.order_id = value
            _tRS(__v_raw, "order_id", oldValue, value)
        }
    /**
     * The setter replaces the whole array reference, and _tRS receives the previous array as
     * oldValue; changing items inside the array the getter returns goes through no setter in this
     * class.
     */
    override var goods: UTSArray<OrderListItemGoodsType>
        get() = _tRG(__v_raw, "goods", __v_raw.goods, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("goods")) {
                return
            }
            val oldValue = __v_raw.goods
            __v_raw.goods = value
            _tRS(__v_raw, "goods", oldValue, value)
        }
    /**
     * Same guard, capture, write and report order as every other property: with a raw status of 1,
     * assigning 3 stores 3 and calls _tRS with old 1 and new 3.
     */
    override var status: Number
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
}
