/*
 * Wraps a State so that reads and writes of isLogin go to the raw object through _tRG and _tRS,
 * following the readonly and shallow flags set at construction.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class StateReactiveObject(
    __v_raw: State,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : State(__v_raw.isLogin), IUTSReactive<State> {
    override var __v_raw: State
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
     * Builds a new wrapper over the same raw State with other flags and leaves this one unchanged.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateReactiveObject {
        return StateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isLogin: Boolean
        get() {
            return _tRG(__v_raw, "isLogin", __v_raw.isLogin, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without touching the raw flag or calling _tRS.
            if (!__v_canSet("isLogin")) {
                return
            }
            val oldValue = __v_raw.isLogin
            __v_raw.isLogin = value
            _tRS(__v_raw, "isLogin", oldValue, value)
        }
}
