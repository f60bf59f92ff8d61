/*
 * Describes a state with a required type string and optional data that defaults to null;
 * __v_create wraps this instance in MoreStateTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MoreStateType (
    @JsonNotNull
    open var type: String
, 
    open var data: UTSObject? = null
, ): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MoreStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
