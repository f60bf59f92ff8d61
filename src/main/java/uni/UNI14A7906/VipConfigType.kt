/*
 * Holds required privilege and price lists; __v_create hands this instance, with the readonly,
 * shallow and skip flags, to VipConfigTypeReactiveObject as the raw object to wrap.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class VipConfigType(
    @JsonNotNull
    open var privileges: UTSArray<VipPrivilegeType>, 
    @JsonNotNull
    open var priceList: UTSArray<PurchasePriceItemType>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipConfigTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
