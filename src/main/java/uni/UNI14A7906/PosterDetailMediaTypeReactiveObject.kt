/*
 * Wraps a PosterDetailMediaType in a reactive view whose four properties read and write the
 * wrapped raw instance instead of their own storage. Each getter hands the raw value, its key and
 * the readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then writes the raw
 * object and passes the key with the old and new value to _tRS. Wrappers made by __v_clone share
 * one raw object, so a write through any of them is seen through all.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the superclass constructor are copies taken once at creation; the
 * overriding accessors below never use them and always go to __v_raw.
 */
class PosterDetailMediaTypeReactiveObject(__v_raw: PosterDetailMediaType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PosterDetailMediaType(__v_raw.pid, __v_raw.detail, __v_raw.url, __v_raw.type), IUTSReactive<PosterDetailMediaType> {
    override var __v_raw: PosterDetailMediaType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper with the given flags over the same raw object, not a copy of its data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterDetailMediaTypeReactiveObject {
        return PosterDetailMediaTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    open override var pid: Number
        get() {
            return _tRG(__v_raw, "pid", __v_raw.pid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error, leaving
            // raw unchanged and _tRS uncalled.
            if (!__v_canSet("pid")) {
                return
            }
            // The old value is captured before the write so _tRS receives both; reading it
            // afterwards would pass the new value twice.
            var oldValue = __v_raw.pid
            __v_raw.pid = value
            _tRS(__v_raw, "pid", oldValue, value)
        }
    open override var detail: String
        get() {
            return _tRG(__v_raw, "detail", __v_raw.detail, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("detail")) {
                return
            }
            var oldValue = __v_raw.detail
            __v_raw.detail = value
            _tRS(__v_raw, "detail", oldValue, value)
        }
    open override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            var oldValue = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", oldValue, value)
        }
    open override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            var oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
}
