package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A point's longitude and latitude (a nearby place's location in AddressPoisItemType).
 */
open class AddressLocationType(
    @JsonNotNull
    open var lng: Number,
    @JsonNotNull
    open var lat: Number
) : UTSReactiveObject() {
    /**
     * The proxy wraps this very instance, so lng and lat written through it change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddressLocationTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
