package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject

/**
 * The newest notice of each kind, as the latest-notice request answers it: the system notice and
 * the interaction (interval) notice; either is null when there is none.
 */
open class LatestMessageType(
    open var notice: SystemNoticeType? = null,
    open var interval: IntervalNoticeType? = null
) : UTSReactiveObject() {
    /**
     * Called when the object is made reactive; the wrapper gets this instance and the three flags
     * as given.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LatestMessageTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
