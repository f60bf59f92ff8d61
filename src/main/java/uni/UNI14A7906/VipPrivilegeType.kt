package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One VIP privilege of the VIP config: its icon, title and one-line description.
 */
open class VipPrivilegeType(
    @JsonNotNull
    open var id: Number,
    open var image: String? = null,
    @JsonNotNull
    open var title: String,
    open var desc: String? = null
) : UTSReactiveObject() {
    /**
     * The proxy keeps the state on this instance; it only routes reads and writes through the
     * tracking calls.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipPrivilegeTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
