package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/** The report reasons store's state: the reasons loaded so far (empty until the first load). */
open class ReasonStateType(
    @JsonNotNull
    open var reasons: UTSArray<ReasonItemType>
) : UTSReactiveObject() {
    /**
     * Unlike ReasonItemType, whose items return themselves, the state is wrapped in
     * ReasonStateTypeReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReasonStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
