/*
 * Holds the state of one order as a single required info object and builds a reactive wrapper of
 * itself on request.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderStateType (
    @JsonNotNull
    open var info: OrderInfoType,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes this instance as raw, so the wrapper's writes change this object.
        return OrderStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
