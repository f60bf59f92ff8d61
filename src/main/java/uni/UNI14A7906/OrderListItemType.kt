/*
 * Holds one order row with its number, status, time, paid price, id and goods, plus an optional
 * activity name and icon, and builds a reactive wrapper of itself when asked.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class OrderListItemType (
    @JsonNotNull
    open var order_no: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var created_at: String,
    @JsonNotNull
    open var pay_price: String,
    @JsonNotNull
    open var order_id: Number,
    @JsonNotNull
    open var goods: UTSArray<OrderListItemGoodsType>,
    open var activity_name: String? = null,
    open var activity_icon: String? = null,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes this instance as the raw object, so the wrapper's reads and writes land on this
        // same order.
        return OrderListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
