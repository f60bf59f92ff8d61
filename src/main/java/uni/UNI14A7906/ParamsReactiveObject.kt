/*
 * Wraps Params the same pass-through way: type, name and value live only in __v_raw. Reads go via
 * _tRG with the readonly and shallow flags. Writes are gated by __v_canSet and followed by _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class ParamsReactiveObject : Params, IUTSReactive<Params> {
    override var __v_raw: Params
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: Params, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.type, __v_raw.name, __v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same __v_raw, so any change made through one wrapper shows
     * through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ParamsReactiveObject {
        return ParamsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var type: Number
        get() {
            return _tRG(this.__v_raw, "type" as String, this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(v){
            // A refused key ends the setter without error, leaving __v_raw untouched and skipping
            // _tRS; name and value behave the same.
            if (!__v_canSet("type"))
                return 
            // oldValue must be read before the overwrite, since _tRS gets both values and __v_raw
            // already holds v when it runs.
            val oldValue = this.__v_raw.type
            this.__v_raw.type = v
            _tRS(__v_raw, "type" as String, oldValue, v)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name" as String, this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(v){
            if (!__v_canSet("name"))
                return 
            val oldValue = this.__v_raw.name
            this.__v_raw.name = v
            _tRS(__v_raw, "name" as String, oldValue, v)
        }
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value" as String, this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(v){
            if (!__v_canSet("value"))
                return 
            val oldValue = this.__v_raw.value
            this.__v_raw.value = v
            _tRS(__v_raw, "value" as String, oldValue, v)
        }
}
