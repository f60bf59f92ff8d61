/*
 * Reactive proxy over a TokenState: the token accessor reads and writes the wrapped raw object,
 * sending reads through _tRG with the readonly and shallow flags and reporting each permitted
 * write to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TokenStateReactiveObject : TokenState, IUTSReactive<TokenState> {
    override var __v_raw: TokenState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TokenStateReactiveObject {
        return TokenStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var token: String?
        get() = _tRG(this.__v_raw, "token", this.__v_raw.token, this.__v_isReadonly, this.__v_isShallow)
        set(newValue) {
            // A refused key returns early, so the raw token and _tRS are both left untouched.
            if (!this.__v_canSet("token")) {
                return
            }
            // Read before the assignment so that _tRS receives the previous token, for example
            // null and then the new string on a first assignment.
            val oldValue = this.__v_raw.token
            this.__v_raw.token = newValue
            _tRS(this.__v_raw, "token", oldValue, newValue)
        }
    @Suppress("USELESS_CAST")
    constructor(__v_raw: TokenState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.token) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
