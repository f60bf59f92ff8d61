/*
 * Holds an optional config, null by default, and a required messages array with no default.
 * __v_create wraps this instance in ConcatStateTypeReactiveObject with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ConcatStateType(
    open var config: ConcatConfigType? = null,
    @JsonNotNull
    open var messages: UTSArray<MessageItemType__1>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ConcatStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
