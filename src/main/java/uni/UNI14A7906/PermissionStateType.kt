/*
 * Holds an optional permission JSON object, null by default; __v_create wraps this instance in a
 * PermissionStateTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.UTSJSONObject

open class PermissionStateType(
    open var permission: UTSJSONObject? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PermissionStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
