/*
 * Reactive wrapper for SmInfoStateType whose info accessor reads and writes the wrapped raw state,
 * so the nullable info can be set to null or read back as null like any other value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SmInfoStateTypeReactiveObject : SmInfoStateType, IUTSReactive<SmInfoStateType> {
    override var __v_raw: SmInfoStateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: SmInfoStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.info) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SmInfoStateTypeReactiveObject {
        return SmInfoStateTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var info: MemberSmInfoType?
        get() {
            return _tRG(__v_raw, "info", __v_raw.info, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns without touching __v_raw.info and without calling _tRS.
            if (!__v_canSet("info")) {
                return
            }
            // Taken first so that _tRS receives the previous value, not the one just stored.
            val info = __v_raw.info
            __v_raw.info = value
            _tRS(__v_raw, "info", info, value)
        }
}
