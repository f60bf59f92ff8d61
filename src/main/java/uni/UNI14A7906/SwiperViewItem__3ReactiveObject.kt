/*
 * Wraps a SwiperViewItem__3 so that every read and write of its four properties is routed through
 * reactive helpers. Each getter hands the raw object, the key, the current raw value and the
 * readonly and shallow flags to _tRG and returns its result. Each setter asks __v_canSet first,
 * then writes to the raw object and reports the old and new values to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SwiperViewItem__3ReactiveObject : SwiperViewItem__3, IUTSReactive<SwiperViewItem__3> {
    override var __v_raw: SwiperViewItem__3
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: SwiperViewItem__3, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.type, __v_raw.name, __v_raw.preload) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone keeps the same __v_raw and changes only the three flags, so a write made through one
     * wrapper is seen by reads through any other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SwiperViewItem__3ReactiveObject {
        return SwiperViewItem__3ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns at once, leaving __v_raw
            // unchanged and skipping _tRS, so the write is silently dropped.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both; for example,
            // changing id from "a" to "b" leaves raw.id as "b" and calls _tRS with "a" and "b".
            val id = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", id, value)
        }
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val type = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", type, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", name, value)
        }
    override var preload: Boolean
        get() {
            return _tRG(this.__v_raw, "preload", this.__v_raw.preload, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("preload")) {
                return
            }
            val preload = this.__v_raw.preload
            this.__v_raw.preload = value
            _tRS(this.__v_raw, "preload", preload, value)
        }
}
