/*
 * Data type for a channel list entry with five required fields; __v_create wraps this same
 * instance, so reactive writes change it directly.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChannelListItemType(@JsonNotNull open var id: Number, @JsonNotNull open var required_vip: Number, @JsonNotNull open var icon: String, @JsonNotNull open var name: String, @JsonNotNull open var page: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChannelListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
