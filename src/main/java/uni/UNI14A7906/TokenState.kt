/*
 * Holds a nullable token, and __v_create hands out a TokenStateReactiveObject wrapping this same
 * instance with the requested flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject

open class TokenState : UTSReactiveObject {
    open var token: String? = null
    @JvmOverloads
    constructor(token: String? = null) {
        this.token = token
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TokenStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
