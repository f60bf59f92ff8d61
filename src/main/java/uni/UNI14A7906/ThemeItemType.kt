/*
 * Holds a theme's id, is_hot value and name; __v_create wraps this instance in a
 * ThemeItemTypeReactiveObject that carries the given readonly, shallow and skip flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ThemeItemType(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var is_hot: Number,
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ThemeItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
