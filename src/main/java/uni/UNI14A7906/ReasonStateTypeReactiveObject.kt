/*
 * Wraps a ReasonStateType so that access to reasons goes through reactive hooks. Reads hand the
 * raw object, the key, the current value and the readonly and shallow flags to _tRG. Writes are
 * gated by __v_canSet, stored on the raw object, then passed with the old value to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class ReasonStateTypeReactiveObject(__v_raw: ReasonStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ReasonStateType(__v_raw.reasons), IUTSReactive<ReasonStateType> {
    override var __v_raw: ReasonStateType = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReasonStateTypeReactiveObject {
        return ReasonStateTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var reasons: UTSArray<ReasonItemType>
        get() {
            return _tRG(this.__v_raw, "reasons", this.__v_raw.reasons, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("reasons")) {
                return
            }
            // Read before the assignment so _tRS receives the previous array, not the new one
            // twice.
            val oldValue = this.__v_raw.reasons
            this.__v_raw.reasons = value
            _tRS(this.__v_raw, "reasons", oldValue, value)
        }
}
