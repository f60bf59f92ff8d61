package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/** A report reason: its id and the name shown on its chip (sent as the report's reason). */
open class ReasonItemType(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String
) : UTSReactiveObject() {
    /**
     * Returns the item itself instead of a wrapper, so its fields are read and written directly.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return this
    }
}
