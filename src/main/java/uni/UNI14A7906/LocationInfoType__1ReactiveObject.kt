/*
 * Reactive view over a LocationInfoType__1. Reads and writes of lat and lng go to __v_raw, with
 * _tRG on each read and _tRS after each allowed write. The flags are fixed for each wrapper when
 * it is constructed.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LocationInfoType__1ReactiveObject : LocationInfoType__1, IUTSReactive<LocationInfoType__1> {
    override var __v_raw: LocationInfoType__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Passes the raw object's current lat and lng to the base constructor. Later reads ignore
     * those values and use __v_raw instead.
     */
    constructor(__v_raw: LocationInfoType__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(lat = __v_raw.lat, lng = __v_raw.lng) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocationInfoType__1ReactiveObject {
        return LocationInfoType__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var lat: Number
        get() {
            return _tRG(__v_raw, "lat", __v_raw.lat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lat")) {
                return
            }
            val oldValue = this.__v_raw.lat
            __v_raw.lat = value
            _tRS(__v_raw, "lat", oldValue, value)
        }
    override var lng: Number
        get() {
            return _tRG(__v_raw, "lng", __v_raw.lng, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, lng stays untouched and _tRS is not called.
            if (!__v_canSet("lng")) {
                return
            }
            val oldValue = this.__v_raw.lng
            __v_raw.lng = value
            _tRS(__v_raw, "lng", oldValue, value)
        }
}
