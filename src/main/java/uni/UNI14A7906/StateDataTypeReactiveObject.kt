/*
 * Gives StateDataType a reactive view in which each of its five properties is redirected to the
 * wrapped __v_raw object. Reads go through _tRG with the field name, the current raw value and the
 * readonly and shallow flags. Writes are dropped when __v_canSet rejects the key; otherwise they
 * are stored in the raw object and the old and new values are reported to _tRS. Several wrappers
 * with different flags can share one raw object through __v_clone.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class StateDataTypeReactiveObject(
    __v_raw: StateDataType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : StateDataType(__v_raw.location, __v_raw.locationInfo, __v_raw.timeStamp, __v_raw.authorize, __v_raw.currentUserLocation), IUTSReactive<StateDataType> {
    /**
     * This is the object that all accessors delegate to. The values passed to the StateDataType
     * constructor above sit in backing fields that the overridden accessors never touch.
     */
    override var __v_raw: StateDataType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Replaces the false defaults above with the given flags, so a readonly or shallow wrapper
     * keeps that mode.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps the same raw object, so writes made through the clone are seen by this wrapper, and
     * the reverse.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateDataTypeReactiveObject {
        return StateDataTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var location: LocationInfoType?
        get() {
            return _tRG(__v_raw, "location", __v_raw.location, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("location")) {
                return
            }
            // Read before the assignment, because after it __v_raw.location already holds the new
            // value and the old one would be lost for _tRS.
            val oldValue = __v_raw.location
            __v_raw.location = value
            _tRS(__v_raw, "location", oldValue, value)
        }
    override var locationInfo: AddressParseType?
        get() {
            return _tRG(__v_raw, "locationInfo", __v_raw.locationInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locationInfo")) {
                return
            }
            val oldValue = __v_raw.locationInfo
            __v_raw.locationInfo = value
            _tRS(__v_raw, "locationInfo", oldValue, value)
        }
    override var timeStamp: Number
        get() {
            return _tRG(__v_raw, "timeStamp", __v_raw.timeStamp, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timeStamp")) {
                return
            }
            val oldValue = __v_raw.timeStamp
            __v_raw.timeStamp = value
            _tRS(__v_raw, "timeStamp", oldValue, value)
        }
    override var authorize: Number?
        get() {
            return _tRG(__v_raw, "authorize", __v_raw.authorize, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authorize")) {
                return
            }
            val oldValue = __v_raw.authorize
            __v_raw.authorize = value
            _tRS(__v_raw, "authorize", oldValue, value)
        }
    override var currentUserLocation: UserLocationType?
        get() {
            return _tRG(__v_raw, "currentUserLocation", __v_raw.currentUserLocation, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("currentUserLocation")) {
                return
            }
            val oldValue = __v_raw.currentUserLocation
            __v_raw.currentUserLocation = value
            _tRS(__v_raw, "currentUserLocation", oldValue, value)
        }
}
