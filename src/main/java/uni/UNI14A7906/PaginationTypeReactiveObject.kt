/*
 * Wraps a PaginationType so reads and writes of current, size and count go to the __v_raw object
 * it was built around, not to its own inherited fields. Reads pass through _tRG with the readonly
 * and shallow flags. Writes check __v_canSet, store into __v_raw, then call _tRS with the old and
 * new values.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class PaginationTypeReactiveObject : PaginationType, IUTSReactive<PaginationType> {
    override var __v_raw: PaginationType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values go to the parent constructor only to satisfy it; the overridden accessors
     * never read those inherited copies.
     */
    constructor(__v_raw: PaginationType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.current, __v_raw.size, __v_raw.count) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same __v_raw, so both wrappers share state and differ only in flags; a
     * write through either is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PaginationTypeReactiveObject {
        return PaginationTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var current: Number
        get() {
            return _tRG(this.__v_raw, "current" as String, this.__v_raw.current, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(v){
            // If __v_canSet refuses the key, the write is silently dropped: __v_raw keeps its
            // value and _tRS is not called.
            if (!__v_canSet("current"))
                return 
            val oldValue = this.__v_raw.current
            this.__v_raw.current = v
            _tRS(__v_raw, "current" as String, oldValue, v)
        }
    override var size: Number
        get() {
            return _tRG(this.__v_raw, "size" as String, this.__v_raw.size, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(v){
            if (!__v_canSet("size"))
                return 
            val oldValue = this.__v_raw.size
            this.__v_raw.size = v
            _tRS(__v_raw, "size" as String, oldValue, v)
        }
    override var count: Number
        get() {
            return _tRG(this.__v_raw, "count" as String, this.__v_raw.count, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(v){
            if (!__v_canSet("count"))
                return 
            val oldValue = this.__v_raw.count
            this.__v_raw.count = v
            _tRS(__v_raw, "count" as String, oldValue, v)
        }
}
