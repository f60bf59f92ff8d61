/*
 * Holds one type/name/value triple; __v_create wraps this instance itself, not a copy, in a
 * ParamsReactiveObject that carries the three given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Params : UTSReactiveObject {
    @JsonNotNull
    open var type: Number = 0
    @JsonNotNull
    open var name: String = ""
    @JsonNotNull
    open var value: String = ""
    constructor(type: Number, name: String, value: String) : super() {
        this.type = type
        this.name = name
        this.value = value
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ParamsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
