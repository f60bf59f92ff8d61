/*
 * Data type for a blacklist entry with four required fields; __v_create makes it reactive by
 * wrapping this same instance, so edits through the wrapper change it.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BlackListItemType(@JsonNotNull open var nickname: String, @JsonNotNull open var created_at: String, @JsonNotNull open var uid: Number, @JsonNotNull open var headimgurl: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BlackListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
