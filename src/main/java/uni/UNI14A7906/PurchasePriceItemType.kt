/*
 * Holds one price entry in which only price and id are required and have no default. Every other
 * field is nullable and starts as null, and __v_create wraps the instance in
 * PurchasePriceItemTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PurchasePriceItemType(
open var plat_price_id: String? = null,
open var title: String? = null,
open var price_id: Number? = null,
open var discount_id: Number? = null,
open var discount: Number? = null,
open var discount_type: String? = null,
@JsonNotNull
open var price: String,
open var origin_price: String? = null,
@JsonNotNull
open var id: Number,
open var tag: String? = null,
open var desc: String? = null,
open var is_subscribe: Number? = null,
open var type: String? = null,
open var count: Number? = null): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PurchasePriceItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
