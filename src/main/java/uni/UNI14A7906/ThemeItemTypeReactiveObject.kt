/*
 * Wraps a ThemeItemType in a reactive proxy that sends id, is_hot and name to the raw object.
 * Reads return what _tRG gives back for the raw value and flags. Writes are dropped when
 * __v_canSet refuses; otherwise they update the raw object and report the old and new values to
 * _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The inherited fields get the raw values at construction, but the overrides below never use them
 * and go to __v_raw.
 */
class ThemeItemTypeReactiveObject internal constructor(__v_raw: ThemeItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ThemeItemType(__v_raw.`id`, __v_raw.`is_hot`, __v_raw.`name`), IUTSReactive<ThemeItemType> {
    override var __v_raw: ThemeItemType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares the same raw object, so only the flags set on it differ from this proxy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ThemeItemTypeReactiveObject {
        return ThemeItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var `id`: Number
        get() = _tRG(__v_raw, "id", __v_raw.`id`, __v_isReadonly, __v_isShallow)
        set(value) {
            // This check comes before any change, so a refused write neither alters the raw object
            // nor calls _tRS.
            if (!__v_canSet("id")) { return }
            val oldVal = __v_raw.`id`
            __v_raw.`id` = value
            _tRS(__v_raw, "id", oldVal, value)
        }
    override var `is_hot`: Number
        get() = _tRG(__v_raw, "is_hot", __v_raw.`is_hot`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("is_hot")) { return }
            val oldVal = __v_raw.`is_hot`
            __v_raw.`is_hot` = value
            _tRS(__v_raw, "is_hot", oldVal, value)
        }
    override var `name`: String
        get() = _tRG(__v_raw, "name", __v_raw.`name`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) { return }
            val oldVal = __v_raw.`name`
            __v_raw.`name` = value
            _tRS(__v_raw, "name", oldVal, value)
        }
}
