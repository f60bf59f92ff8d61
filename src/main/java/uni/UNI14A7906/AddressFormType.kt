package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The address-edit form: the fields of an address, with id null for a new address.
 */
open class AddressFormType(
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
    open var id: Number? = null,
) : UTSReactiveObject() {
    /**
     * The proxy keeps this instance as __v_raw and writes through to it, so edits made through the
     * proxy land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddressFormTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
