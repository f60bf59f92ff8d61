/*
 * Keeps a single login flag, false unless given, as a reactive object whose __v_create returns a
 * StateReactiveObject wrapping this instance.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class State(
    @JsonNotNull
    open var isLogin: Boolean = false
) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
