/*
 * Holds an optional MemberSmInfoType, null by default, and wraps itself in
 * SmInfoStateTypeReactiveObject on request.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject

open class SmInfoStateType (
    open var info: MemberSmInfoType? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SmInfoStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
