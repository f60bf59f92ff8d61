/*
 * Holds a required time value and an optional list of theme items that defaults to null;
 * __v_create wraps this instance in a ThemeStateTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ThemeStateType(
    @JsonNotNull
    open var time: Number,
    open var themeList: UTSArray<ThemeItemType>? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ThemeStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
