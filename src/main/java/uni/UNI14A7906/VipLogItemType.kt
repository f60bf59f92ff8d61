package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * A recent VIP buyer, as the vip-center notice shows one: who (their page opens by uid), avatar
 * and nickname.
 */
open class VipLogItemType(
    open var uid: Number? = null,
    open var nickname: String? = null,
    open var headimgurl: String? = null
) : UTSReactiveObject() {
    /**
     * The proxy wraps this instance, so writes made through it land on this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipLogItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
