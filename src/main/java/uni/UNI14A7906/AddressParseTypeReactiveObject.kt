/*
 * Reactive view of an AddressParseType that reads and writes all eight fields on the raw object in
 * __v_raw rather than on its own inherited fields. Each getter hands _tRG the raw object, the
 * property name, the current raw value and the readonly and shallow flags. Each setter checks
 * __v_canSet, stores the value on the raw object and then reports the old and new values to _tRS.
 * Clones made by __v_clone share that raw object, so they all see the same address.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Arguments to the superclass constructor are positional and must follow AddressParseType's order,
 * where lat comes before lng; swapping them would seed the inherited fields crosswise.
 */
class AddressParseTypeReactiveObject(__v_raw: AddressParseType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AddressParseType(__v_raw.nation, __v_raw.district, __v_raw.nation_code, __v_raw.lat, __v_raw.lng, __v_raw.city, __v_raw.province, __v_raw.pois), IUTSReactive<AddressParseType> {
    override lateinit var __v_raw: AddressParseType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Runs after the false defaults above, so the constructor arguments always win.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddressParseTypeReactiveObject {
        return AddressParseTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var nation: String
        get() = _tRG(this.__v_raw, "nation", this.__v_raw.nation, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the setter returns without error and the raw nation is left
            // as it was.
            if (!this.__v_canSet("nation")) {
                return
            }
            // Read before the assignment, because afterwards the raw field already holds the new
            // value.
            val rawPropertyOldValue = this.__v_raw.nation
            this.__v_raw.nation = value
            _tRS(this.__v_raw, "nation", rawPropertyOldValue, value)
        }
    override var district: String
        get() = _tRG(this.__v_raw, "district", this.__v_raw.district, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("district")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.district
            this.__v_raw.district = value
            _tRS(this.__v_raw, "district", rawPropertyOldValue, value)
        }
    override var nation_code: String
        get() = _tRG(this.__v_raw, "nation_code", this.__v_raw.nation_code, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("nation_code")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.nation_code
            this.__v_raw.nation_code = value
            _tRS(this.__v_raw, "nation_code", rawPropertyOldValue, value)
        }
    override var lat: Number
        get() = _tRG(this.__v_raw, "lat", this.__v_raw.lat, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("lat")) {
                return
            }
            // Setting lat from 30 to 31 stores 30 here, writes 31 to the raw object and passes 30
            // and 31 to _tRS.
            val rawPropertyOldValue = this.__v_raw.lat
            this.__v_raw.lat = value
            _tRS(this.__v_raw, "lat", rawPropertyOldValue, value)
        }
    override var lng: Number
        get() = _tRG(this.__v_raw, "lng", this.__v_raw.lng, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("lng")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.lng
            this.__v_raw.lng = value
            _tRS(this.__v_raw, "lng", rawPropertyOldValue, value)
        }
    override var city: String
        get() = _tRG(this.__v_raw, "city", this.__v_raw.city, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("city")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.city
            this.__v_raw.city = value
            _tRS(this.__v_raw, "city", rawPropertyOldValue, value)
        }
    override var province: String
        get() = _tRG(this.__v_raw, "province", this.__v_raw.province, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("province")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.province
            this.__v_raw.province = value
            _tRS(this.__v_raw, "province", rawPropertyOldValue, value)
        }
    /**
     * pois is nullable, so the getter may return null and the setter may store null, in which case
     * _tRS receives null as the new value.
     */
    override var pois: UTSArray<AddressPoisItemType>?
        get() = _tRG(this.__v_raw, "pois", this.__v_raw.pois, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("pois")) {
                return
            }
            val rawPropertyOldValue = this.__v_raw.pois
            this.__v_raw.pois = value
            _tRS(this.__v_raw, "pois", rawPropertyOldValue, value)
        }
}
