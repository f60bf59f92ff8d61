/*
 * Reactive view over a PosterListItemMediasType whose pid, detail, url and type properties
 * delegate to the wrapped raw object. Reads pass the raw value, its key and the readonly and
 * shallow flags to _tRG. Writes go through __v_canSet, update raw, and then report the key with
 * the old and new value to _tRS. The raw object handed in by __v_create is the only place these
 * accessors keep field values.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Superclass arguments are taken from raw once at construction and are not read afterwards by
 * these overrides.
 */
class PosterListItemMediasTypeReactiveObject(__v_raw: PosterListItemMediasType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PosterListItemMediasType(__v_raw.pid, __v_raw.detail, __v_raw.url, __v_raw.type), IUTSReactive<PosterListItemMediasType> {
    override var __v_raw: PosterListItemMediasType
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
     * Same raw object, new flags: for example, a readonly clone of a writable wrapper still
     * reflects writes made through the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterListItemMediasTypeReactiveObject {
        return PosterListItemMediasTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    open override var pid: Number
        get() {
            return _tRG(__v_raw, "pid", __v_raw.pid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("pid")) {
                return
            }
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
            // Captured first so that _tRS gets the value being replaced.
            var oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
}
