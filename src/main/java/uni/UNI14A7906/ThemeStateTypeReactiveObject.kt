/*
 * Wraps a ThemeStateType as a reactive proxy that keeps the raw instance plus readonly, shallow
 * and skip flags, and routes the time and themeList accessors to it. Each read gives _tRG the raw
 * value, key and both flags; each write is checked with __v_canSet, stored on the raw object, then
 * passed to _tRS as old and new value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ThemeStateTypeReactiveObject : ThemeStateType, IUTSReactive<ThemeStateType> {
    override var __v_raw: ThemeStateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new proxy over the same raw object, so changes made through either proxy reach one
     * ThemeStateType.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ThemeStateTypeReactiveObject {
        return ThemeStateTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var time: Number
        get() = _tRG(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow)
        set(newValue) {
            // If the key may not be set, the write is dropped without error and _tRS is not
            // reached.
            if (!this.__v_canSet("time")) {
                return
            }
            val oldValue = this.__v_raw.time
            this.__v_raw.time = newValue
            _tRS(this.__v_raw, "time", oldValue, newValue)
        }
    override var themeList: UTSArray<ThemeItemType>?
        get() = _tRG(this.__v_raw, "themeList", this.__v_raw.themeList, this.__v_isReadonly, this.__v_isShallow)
        set(newValue) {
            if (!this.__v_canSet("themeList")) {
                return
            }
            val oldValue = this.__v_raw.themeList
            this.__v_raw.themeList = newValue
            _tRS(this.__v_raw, "themeList", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    constructor(__v_raw: ThemeStateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.time, __v_raw.themeList) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
