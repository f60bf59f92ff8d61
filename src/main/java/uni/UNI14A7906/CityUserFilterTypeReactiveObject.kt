/*
 * Reactive view of a CityUserFilterType whose gender is read through _tRG and written to the
 * wrapped __v_raw, with the change then reported to _tRS; __v_clone shares that raw object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CityUserFilterTypeReactiveObject(public override var __v_raw: CityUserFilterType, public override var __v_isReadonly: Boolean, public override var __v_isShallow: Boolean, public override var __v_skip: Boolean) : CityUserFilterType(__v_raw.gender), IUTSReactive<CityUserFilterType> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CityUserFilterTypeReactiveObject {
        return CityUserFilterTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var gender: Number
        get() = _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet rejects gender, the raw value stays as it was and _tRS is not called.
            // For example, with a raw gender of 1, assigning 2 leaves 1 in place.
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }
}
