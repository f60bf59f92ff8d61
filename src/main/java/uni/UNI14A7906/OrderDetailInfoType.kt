/*
 * Plain mutable holder for sixteen order detail fields, built by a constructor in which only
 * pay_time, activity_name and activity_icon may be omitted and then default to null. Its only
 * behaviour is __v_create, which hands the object to OrderDetailInfoTypeReactiveObject together
 * with the three flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class OrderDetailInfoType (
    @JsonNotNull
    open var pay_price: String,
    @JsonNotNull
    open var order_no: String,
    @JsonNotNull
    open var created_at: String,
    open var pay_time: String? = null,
    @JsonNotNull
    open var remark: String,
    @JsonNotNull
    open var express_name: String,
    @JsonNotNull
    open var express_tel: String,
    @JsonNotNull
    open var express_province: String,
    @JsonNotNull
    open var express_city: String,
    @JsonNotNull
    open var express_district: String,
    @JsonNotNull
    open var express_address: String,
    
    open var activity_name: Any? = null,
    open var activity_icon: Any? = null,
    // 订单id
    @JsonNotNull
    open var order_id: Number,
    // 订单商品列表
    @JsonNotNull
    open var goods: UTSArray<OrderListItemGoodsType>,
    // 订单状态
    @JsonNotNull
    open var status: Number,
) : UTSReactiveObject() {
    /**
     * The new wrapper keeps this instance as its raw object, so writes made through the wrapper
     * change this instance's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderDetailInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
