/*
 * Holds one spec entry with five required fields and two optional sku fields that default to null;
 * __v_create wraps this instance in SpecListTypeReactiveObject with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SpecListType(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var goods_id: Number,
    @JsonNotNull
    open var origin_price: String,
    @JsonNotNull
    open var inventory: Number,
    open var sku_1: String? = null,
    open var sku_2: String? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SpecListTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
