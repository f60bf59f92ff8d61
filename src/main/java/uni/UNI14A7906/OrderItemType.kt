/*
 * Holds one order entry's name, icon, value, badge and key. __v_create hands this very instance to
 * OrderItemTypeReactiveObject, so reactive access reads and writes these same fields.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
open class OrderItemType(
    @field:JsonNotNull open var name: String,
    @field:JsonNotNull open var icon: String,
    @field:JsonNotNull open var value: Number,
    @field:JsonNotNull open var badge: Number,
    @field:JsonNotNull open var key: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return OrderItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
