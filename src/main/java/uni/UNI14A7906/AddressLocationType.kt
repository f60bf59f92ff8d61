package uni.UNI14A7906

import io.dcloud.uts.JsonNotNull
import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * The coordinates of a nearby place (AddressPoisItemType.location): longitude, then latitude, the
 * order AddressLocationTypeReactiveObject passes them in.
 */
open class AddressLocationType (
    @JsonNotNull
    open var lng: Number,
    @JsonNotNull
    open var lat: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddressLocationTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
