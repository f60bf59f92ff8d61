/*
 * Holds a loaded flag, a required JSON config and optional system info as a reactive object.
 * isLoaded starts false and systemInfo starts null unless given, and __v_create wraps this
 * instance.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class StateType(
    @JsonNotNull
    open var isLoaded: Boolean = false,
    @JsonNotNull
    open var config: UTSJSONObject,
    open var systemInfo: SystemInfoResultType? = null
) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
