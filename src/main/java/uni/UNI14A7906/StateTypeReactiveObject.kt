/*
 * Reactive view over a StateType in which isLoaded, config and systemInfo are read from and
 * written to the wrapped __v_raw rather than this object's own fields. Each getter passes the raw
 * value with the readonly and shallow flags to _tRG. Each setter asks __v_canSet first, then
 * writes and reports the old and new values to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class StateTypeReactiveObject(
    __v_raw: StateType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : StateType(__v_raw.isLoaded, __v_raw.config, __v_raw.systemInfo), IUTSReactive<StateType> {
    override var __v_raw: StateType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateTypeReactiveObject {
        return StateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isLoaded: Boolean
        get() {
            return _tRG(__v_raw, "isLoaded", __v_raw.isLoaded, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isLoaded")) {
                return
            }
            val oldValue = __v_raw.isLoaded
            __v_raw.isLoaded = value
            _tRS(__v_raw, "isLoaded", oldValue, value)
        }
    /**
     * Assigning config replaces the whole object; changes made inside the existing UTSJSONObject
     * do not pass through this setter.
     */
    override var config: UTSJSONObject
        get() {
            return _tRG(__v_raw, "config", __v_raw.config, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("config")) {
                return
            }
            // Saved before the assignment so that _tRS can be told which config was replaced.
            val oldValue = __v_raw.config
            __v_raw.config = value
            _tRS(__v_raw, "config", oldValue, value)
        }
    override var systemInfo: SystemInfoResultType?
        get() {
            return _tRG(__v_raw, "systemInfo", __v_raw.systemInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Same guard as the other setters: on refusal, systemInfo keeps its previous value.
            if (!__v_canSet("systemInfo")) {
                return
            }
            val oldValue = __v_raw.systemInfo
            __v_raw.systemInfo = value
            _tRS(__v_raw, "systemInfo", oldValue, value)
        }
}
