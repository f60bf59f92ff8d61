package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A saved delivery address as the server lists it: receiver name and phone, the province, city and
 * district names, the detail line, and is_default (1 for the user's default address, else 0).
 */
open class AddressListItemType(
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
    @JsonNotNull
    open var is_default: Number,
) : UTSReactiveObject() {
    /**
     * The proxy writes to this same instance, so a list item edited through it changes here as
     * well.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddressListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
