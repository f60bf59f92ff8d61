/*
 * Models one selectable option as a name plus a numeric status, both required.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SkuListItemValueType (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var status: Number
) : UTSReactiveObject() {
    /**
     * Hands this instance to SkuListItemValueTypeReactiveObject as its raw target.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SkuListItemValueTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
