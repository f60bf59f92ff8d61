package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The address a user picked for their orders: the picked address list item plus the uid of the user
 * who picked it (address-list in select mode stores it; the order sheet reads it).
 */
open class UserAddressFormType(
    @JsonNotNull
    open var uid: Number,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var tel: String,
    @JsonNotNull
    open var province: String,
    @JsonNotNull
    open var city: String,
    @JsonNotNull
    open var district: String,
    @JsonNotNull
    open var address: String,
    open var is_default: Number? = null,
) : UTSReactiveObject() {
    /**
     * Returns a proxy whose __v_raw is this instance, so writes through it change this object;
     * is_default is the only field that may be null.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserAddressFormTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
