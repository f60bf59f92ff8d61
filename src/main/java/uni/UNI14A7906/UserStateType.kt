package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * Holds the signed-in user's info; info is null until it is set, and again after logout.
 */
open class UserStateType (
    open var info: UserInfoType? = null
) : UTSReactiveObject() {
    /**
     * Creates the reactive proxy that tracks changes to info.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The proxy wraps this instance, so setting info through it also sets it here.
        return UserStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
