/*
 * Holds message arrays grouped under string keys, and builds its reactive wrapper by passing
 * itself and the three flags to MessageStateTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class MessageStateType (
    @JsonNotNull
    open var list: Map<String, UTSArray<MessageItemType>>
, ): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MessageStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
