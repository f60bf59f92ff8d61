/*
 * Reactive view over a LocationInfoType. The lat and lng getters pass the raw value through _tRG
 * together with the readonly and shallow flags. The setters write into __v_raw and then call _tRS.
 * The wrapper stores no coordinates itself, so the raw object is the only place the values live.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LocationInfoTypeReactiveObject : LocationInfoType, IUTSReactive<LocationInfoType> {
    override var __v_raw: LocationInfoType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: LocationInfoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(lat = __v_raw.lat, lng = __v_raw.lng) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Same raw object, new flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocationInfoTypeReactiveObject {
        return LocationInfoTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var lat: Number
        get() {
            return _tRG(__v_raw, "lat", __v_raw.lat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lat")) {
                return
            }
            // The old lat is captured before the assignment. Reading it afterwards would hand _tRS
            // the new value twice.
            val oldValue = this.__v_raw.lat
            __v_raw.lat = value
            _tRS(__v_raw, "lat", oldValue, value)
        }
    override var lng: Number
        get() {
            return _tRG(__v_raw, "lng", __v_raw.lng, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lng")) {
                return
            }
            val oldValue = this.__v_raw.lng
            __v_raw.lng = value
            _tRS(__v_raw, "lng", oldValue, value)
        }
}
