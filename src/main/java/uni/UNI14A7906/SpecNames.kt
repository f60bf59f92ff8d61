/*
 * Holds a name paired with a list of string values as a reactive data object; __v_create returns a
 * SpecNamesReactiveObject that wraps this same instance.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class SpecNames(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: UTSArray<String>
) : UTSReactiveObject() {
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SpecNamesReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
