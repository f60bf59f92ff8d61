/*
 * Holds one goods line of an order: count, order_id and goods_id as Numbers, and price,
 * total_price, title, images and spec as Strings. __v_create wraps this instance in
 * OrderListItemGoodsTypeReactiveObject with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
open class OrderListItemGoodsType(
    @field:JsonNotNull open var count: Number,
    @field:JsonNotNull open var price: String,
    @field:JsonNotNull open var total_price: String,
    @field:JsonNotNull open var title: String,
    @field:JsonNotNull open var images: String,
    @field:JsonNotNull open var spec: String,
    @field:JsonNotNull open var order_id: Number,
    @field:JsonNotNull open var goods_id: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderListItemGoodsTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
