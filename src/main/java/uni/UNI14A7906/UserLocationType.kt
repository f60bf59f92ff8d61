/*
 * Holds two required strings and optional place, coordinate and uid fields. __v_create wraps this
 * instance in UserLocationTypeReactiveObject, passing itself as the raw object together with the
 * three flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserLocationType(
    @JsonNotNull
    open var nation_code: String, 
    @JsonNotNull
    open var nation: String, 
    open var province: String? = null, 
    open var city: String? = null, 
    open var lat: Number? = null, 
    open var lng: Number? = null, 
    open var uid: Number? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserLocationTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
