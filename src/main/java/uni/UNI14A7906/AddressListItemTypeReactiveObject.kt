/*
 * Wraps an AddressListItemType so that reads and writes of its eight fields go to the wrapped
 * object __v_raw instead of the fields this class inherits. Reads pass the raw value, the field
 * name and the readonly and shallow flags to _tRG and return its result. Writes are checked by
 * __v_canSet, stored on the raw object, and then reported to _tRS with the value they replaced.
 * __v_clone builds another proxy over the same raw object, so clones differ only in their flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/** Reactive proxy over a AddressListItemType; every property reads and writes __v_raw. */
@Suppress("NO_TRAILING_COMMA_IN_CLASS_FIELDS")
class AddressListItemTypeReactiveObject(override var __v_raw: AddressListItemType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : AddressListItemType(
__v_raw.id,
__v_raw.name,
__v_raw.tel,
__v_raw.province,
__v_raw.city,
__v_raw.district,
__v_raw.address,
__v_raw.is_default
), IUTSReactive<AddressListItemType> {
    /**
     * toJSON, toLog and toLogV2Simple take the IUTSReactive version explicitly through a qualified
     * super call, rather than any version inherited through AddressListItemType.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * A clone keeps pointing at the same __v_raw, so an edit to, say, tel through one proxy is
     * visible through every clone, whatever flags each clone carries.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddressListItemTypeReactiveObject {
        return AddressListItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The constructor arguments above copy the raw values into the base fields once, but every
     * accessor here goes to __v_raw, so those base copies are never read through the proxy.
     */
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet says no, the setter returns silently: the raw field keeps its value
            // and _tRS is never called.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            // Writing the raw field before calling _tRS means _tRS sees the new value on the
            // object while receiving the previous one as oldValue.
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var tel: String
        get() {
            return _tRG(__v_raw, "tel", __v_raw.tel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tel")) {
                return
            }
            val oldValue = __v_raw.tel
            __v_raw.tel = value
            _tRS(__v_raw, "tel", oldValue, value)
        }
    override var province: String
        get() {
            return _tRG(__v_raw, "province", __v_raw.province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            val oldValue = __v_raw.province
            __v_raw.province = value
            _tRS(__v_raw, "province", oldValue, value)
        }
    override var city: String
        get() {
            return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw, "city", oldValue, value)
        }
    override var district: String
        get() {
            return _tRG(__v_raw, "district", __v_raw.district, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("district")) {
                return
            }
            val oldValue = __v_raw.district
            __v_raw.district = value
            _tRS(__v_raw, "district", oldValue, value)
        }
    override var address: String
        get() {
            return _tRG(__v_raw, "address", __v_raw.address, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("address")) {
                return
            }
            val oldValue = __v_raw.address
            __v_raw.address = value
            _tRS(__v_raw, "address", oldValue, value)
        }
    /**
     * Setting is_default to 1 changes only this item's raw object; nothing in this setter clears
     * is_default on the user's other addresses.
     */
    override var is_default: Number
        get() {
            return _tRG(__v_raw, "is_default", __v_raw.is_default, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_default")) {
                return
            }
            val oldValue = __v_raw.is_default
            __v_raw.is_default = value
            _tRS(__v_raw, "is_default", oldValue, value)
        }
}
