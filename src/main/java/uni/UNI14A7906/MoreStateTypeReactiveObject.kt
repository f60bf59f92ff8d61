/*
 * Routes reads and writes of MoreStateType's type and data through the reactive hooks, keeping
 * field values only in __v_raw. Getters pass the raw value and the readonly and shallow flags to
 * _tRG; setters check __v_canSet, write the raw object, then call _tRS with the old and new value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSObject

class MoreStateTypeReactiveObject : MoreStateType, IUTSReactive<MoreStateType> {
    override var __v_raw: MoreStateType
    override var __v_isReadonly = false
    override var __v_isShallow = false
    override var __v_skip = false
    /**
     * The superclass gets type and data as they are now; later changes live only in __v_raw.
     */
    constructor(__v_raw: MoreStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.type, __v_raw.data) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper shares __v_raw with this one and differs only in its flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MoreStateTypeReactiveObject {
        return MoreStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val `old_value` = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", `old_value`, value)
        }
    /**
     * data is nullable, so the getter can return null and a null write is stored and reported to
     * _tRS as the new value.
     */
    override var data: UTSObject?
        get() {
            return _tRG(__v_raw, "data", __v_raw.data, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("data")) {
                return
            }
            val `old_value` = __v_raw.data
            __v_raw.data = value
            _tRS(__v_raw, "data", `old_value`, value)
        }
}
