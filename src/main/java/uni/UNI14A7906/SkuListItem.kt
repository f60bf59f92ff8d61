/*
 * Models one option group as a name plus its list of SkuListItemValueType entries, both required
 * and marked non-null.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class SkuListItem (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var values: UTSArray<SkuListItemValueType>
) : UTSReactiveObject() {
    /**
     * Returns a SkuListItemReactiveObject built around this very instance, passing the three flags
     * through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SkuListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
