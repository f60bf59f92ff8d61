/*
 * Holds a notice's unread count, content and creation time, and through __v_create builds a
 * SystemNoticeTypeReactiveObject that wraps this instance with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SystemNoticeType(
    open var unread_count: Number? = null,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var created_at: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SystemNoticeTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
