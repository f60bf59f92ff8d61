/*
 * Wraps a SpecNames so that every read and write of name and value goes to the wrapped raw object
 * through the reactive helpers. Getters pass the raw field and the readonly and shallow flags to
 * _tRG. Setters check __v_canSet, write the raw field, then call _tRS with the old and new values.
 * Clones share one raw object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecNamesReactiveObject(
    __v_raw: SpecNames,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : SpecNames(__v_raw.name, __v_raw.value), IUTSReactive<SpecNames> {
    /**
     * Every accessor below reads and writes this object, not the copies handed to the SpecNames
     * constructor.
     */
    override var __v_raw: SpecNames
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SpecNamesReactiveObject {
        return SpecNamesReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            // Captured before the write so that _tRS receives the previous value.
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var value: UTSArray<String>
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
}
