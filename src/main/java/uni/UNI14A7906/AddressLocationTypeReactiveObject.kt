/*
 * Wraps an AddressLocationType so that reads and writes of lng and lat go through the reactive
 * helpers instead of the wrapper's own fields. Every access is forwarded to the raw object held in
 * __v_raw, so this wrapper and any clone made from it share one underlying location.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor is given the raw lng and lat only to satisfy AddressLocationType's
 * constructor; the overridden properties below read __v_raw instead.
 */
class AddressLocationTypeReactiveObject(__v_raw: AddressLocationType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AddressLocationType(__v_raw.lng, __v_raw.lat), IUTSReactive<AddressLocationType> {
    override lateinit var __v_raw: AddressLocationType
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
     * Builds a new wrapper over the same raw object with different flags, so a write through
     * either wrapper changes the value the other one sees.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddressLocationTypeReactiveObject {
        return AddressLocationTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var lng: Number
        get() = _tRG(this.__v_raw, "lng", this.__v_raw.lng, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A rejected write returns silently: the raw value stays unchanged and _tRS is not
            // called.
            if (!this.__v_canSet("lng")) {
                return
            }
            // Captured before the assignment so _tRS gets both values; moving lng from 120 to 121
            // passes 120 as old and 121 as new.
            val rawPropertyOldValue = this.__v_raw.lng
            this.__v_raw.lng = value
            _tRS(this.__v_raw, "lng", rawPropertyOldValue, value)
        }
    override var lat: Number
        get() = _tRG(this.__v_raw, "lat", this.__v_raw.lat, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("lat")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.lat
            this.__v_raw.lat = value
            _tRS(this.__v_raw, "lat", rawPropertyOldValue, value)
        }
}
