/*
 * Reactive view of an AddressPoisItemType whose name, location and address accessors forward to
 * the raw object in __v_raw through _tRG and _tRS, following the same pattern as the other
 * reactive address types.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * name, location and address are passed positionally, so they must stay in the superclass's order.
 */
class AddressPoisItemTypeReactiveObject(__v_raw: AddressPoisItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AddressPoisItemType(__v_raw.name, __v_raw.location, __v_raw.address), IUTSReactive<AddressPoisItemType> {
    override lateinit var __v_raw: AddressPoisItemType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw, so its flags differ but the stored point of interest is the same.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddressPoisItemTypeReactiveObject {
        return AddressPoisItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() = _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", rawPropertyOldValue, value)
        }
    /**
     * The getter passes the nested AddressLocationType to _tRG along with the shallow flag; the
     * setter replaces the whole object on the raw record rather than editing its lng or lat.
     */
    override var location: AddressLocationType
        get() = _tRG(this.__v_raw, "location", this.__v_raw.location, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("location")) {
                return
            }
            // Keeps the previous location object so that _tRS is given both the old and the new
            // reference.
            val rawPropertyOldValue = this.__v_raw.location
            this.__v_raw.location = value
            _tRS(this.__v_raw, "location", rawPropertyOldValue, value)
        }
    override var address: String
        get() = _tRG(this.__v_raw, "address", this.__v_raw.address, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("address")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.address
            this.__v_raw.address = value
            _tRS(this.__v_raw, "address", rawPropertyOldValue, value)
        }
}
