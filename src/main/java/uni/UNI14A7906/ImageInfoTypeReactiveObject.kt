/*
 * Wraps an ImageInfoType so that every property read and write goes to the wrapped __v_raw object
 * instead of the wrapper's own inherited fields. A read passes the raw value and the readonly and
 * shallow flags to _tRG and returns its result. A write first asks __v_canSet by property name,
 * then stores the value on the raw object and reports the old and new values to _tRS. Because
 * __v_clone builds another wrapper over the same raw object, all wrappers of one image share a
 * single state.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST", "UNRESOLVED_REFERENCE")
class ImageInfoTypeReactiveObject (
    __v_raw: ImageInfoType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ImageInfoType(__v_raw.width, __v_raw.height, __v_raw.size) , IUTSReactive<ImageInfoType> {
    override var __v_raw: ImageInfoType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init{
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Only the flags differ in the clone; the raw object is shared, so a readonly clone and a
     * writable original report the same width.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ImageInfoTypeReactiveObject {
        return ImageInfoTypeReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var width: Number
        get() {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: the raw value stays as it was
            // and no exception is raised.
            if (!__v_canSet("width")) {
                return
            }
            // The old value is read before the store so that _tRS receives both sides of the
            // change.
            val old = this.__v_raw.width
            this.__v_raw.width = value
            _tRS(this.__v_raw, "width", old, value)
        }
    override var height: Number
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val old = this.__v_raw.height
            this.__v_raw.height = value
            _tRS(this.__v_raw, "height", old, value)
        }
    override var size: Number?
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            val old = this.__v_raw.size
            this.__v_raw.size = value
            _tRS(this.__v_raw, "size", old, value)
        }
}
