/*
 * Holds the purchase store's coin price list and an optional VIP config. __v_create wraps the
 * instance in a PurchaseStateTypeReactiveObject with the given flags. coin_price is marked
 * @JsonNotNull, and vip_config defaults to null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class PurchaseStateType(
    @JsonNotNull
    open var coin_price: UTSArray<PurchasePriceItemType>,
    open var vip_config: VipConfigType? = null
) : UTSReactiveObject() {
    /**
     * The wrapper reads and writes this instance's coin_price and vip_config directly.
     */
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PurchaseStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
