/*
 * A reactive wrapper for ImageItemType that keeps no state of its own: each of its five properties
 * reads from and writes to the wrapped __v_raw item. A read hands the raw value, with the readonly
 * and shallow flags, to _tRG and returns what it gives back. A write checks __v_canSet by property
 * name, stores the value on the raw item, and then passes the old and new values to _tRS. The name
 * string passed in each accessor matches the field's own name.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNCHECKED_CAST", "UNRESOLVED_REFERENCE")
class ImageItemTypeReactiveObject (
    __v_raw: ImageItemType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ImageItemType(__v_raw.url, __v_raw.status, __v_raw.detail, __v_raw.error, __v_raw.uploadUrl) , IUTSReactive<ImageItemType> {
    override var __v_raw: ImageItemType;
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
     * A clone with different flags still points at the same raw item, so a status set through one
     * wrapper is seen through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ImageItemTypeReactiveObject {
        return ImageItemTypeReactiveObject(__v_raw = this.__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A write refused by __v_canSet returns without any change and without raising an
            // error.
            if (!__v_canSet("url")) {
                return
            }
            // The old value is captured before the store: if url is "a.png" and is set to "b.png",
            // _tRS gets old "a.png" and value "b.png".
            val old = this.__v_raw.url
            this.__v_raw.url = value
            _tRS(this.__v_raw, "url", old, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val old = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", old, value)
        }
    /**
     * Setting detail swaps only the reference held by the raw item; the previous ImageInfoType
     * object itself is left untouched here.
     */
    override var detail: ImageInfoType
        get() {
            return _tRG(__v_raw, "detail", __v_raw.detail, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("detail")) {
                return
            }
            val old = this.__v_raw.detail
            this.__v_raw.detail = value
            _tRS(this.__v_raw, "detail", old, value)
        }
    override var error: String?
        get() {
            return _tRG(__v_raw, "error", __v_raw.error, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("error")) {
                return
            }
            val old = this.__v_raw.error
            this.__v_raw.error = value
            _tRS(this.__v_raw, "error", old, value)
        }
    /**
     * uploadUrl, like error, is nullable, so null is passed through both _tRG and _tRS like any
     * other value.
     */
    override var uploadUrl: String?
        get() {
            return _tRG(__v_raw, "uploadUrl", __v_raw.uploadUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadUrl")) {
                return
            }
            val old = this.__v_raw.uploadUrl
            this.__v_raw.uploadUrl = value
            _tRS(this.__v_raw, "uploadUrl", old, value)
        }
}
