/*
 * Describes one point of interest with a name, an address and a nested AddressLocationType for its
 * coordinates; all three are required in JSON.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AddressPoisItemType (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var location: AddressLocationType,
    @JsonNotNull
    open var address: String,
) : UTSReactiveObject() {
    /**
     * Returns a reactive wrapper that forwards to this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject	{
        return AddressPoisItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
