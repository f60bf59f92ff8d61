/*
 * Mutable holder for an order's count and remark plus an optional SKU list and current SKU, both
 * defaulting to null; __v_create wraps it in OrderInfoTypeReactiveObject with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class OrderInfoType (
    @JsonNotNull
    open var count: Number,
    @JsonNotNull
    open var remark: String,
    open var skuList: UTSArray<SkuListItem>? = null,
    open var currentSku: SpecListType? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
