/*
 * Reactive view over a LocactionStateType. The time and location getters read from the raw object
 * through _tRG. Each write that is allowed goes into the raw object and is then passed to _tRS.
 * The raw object stays the only store. The readonly, shallow and skip flags belong to each
 * wrapper, and __v_clone reuses the same raw object with new flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LocactionStateTypeReactiveObject : LocactionStateType, IUTSReactive<LocactionStateType> {
    override var __v_raw: LocactionStateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: LocactionStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(time = __v_raw.time, location = __v_raw.location) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares __v_raw, so a write made through either wrapper is seen through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocactionStateTypeReactiveObject {
        return LocactionStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var time: Number
        get() {
            return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            val oldValue = this.__v_raw.time
            __v_raw.time = value
            _tRS(__v_raw, "time", oldValue, value)
        }
    override var location: AddressParseType?
        get() {
            return _tRG(__v_raw, "location", __v_raw.location, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter skips both the write and the _tRS call.
            if (!__v_canSet("location")) {
                return
            }
            val oldValue = this.__v_raw.location
            __v_raw.location = value
            _tRS(__v_raw, "location", oldValue, value)
        }
}
