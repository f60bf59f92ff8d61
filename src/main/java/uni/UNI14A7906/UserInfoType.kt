package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The signed-in user's profile as /user/info answers it. mask_id, a_id, uid, coin and
 * last_login_at are always present; the other fields default to null when omitted. The parameter
 * order is the one UserInfoTypeReactiveObject passes to this constructor by position.
 */
open class UserInfoType(
    @JsonNotNull
    open var mask_id: String,
    @JsonNotNull
    open var a_id: String,
    open var nickname: String? = null,
    open var headimgurl: String? = null,
    open var gender: Number? = null,
    @JsonNotNull
    open var uid: Number,
    open var birthday: String? = null,
    open var height: String? = null,
    open var feeling: String? = null,
    open var home_province: String? = null,
    open var home_city: String? = null,
    open var self_text: String? = null,
    @JsonNotNull
    open var coin: Number,
    open var ip_province: String? = null,
    @JsonNotNull
    open var last_login_at: String,
    open var age_rating: Number? = null,
    open var vip_expired_at: String? = null
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself as __v_raw, so writes through the reactive object change this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Each call builds a new proxy; separate proxies over one instance share state only
        // through this object.
        return UserInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
