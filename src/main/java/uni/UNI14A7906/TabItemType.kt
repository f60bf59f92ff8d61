package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * A tab of the product page: id names the section it scrolls to, name is its label.
 */
open class TabItemType(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
) : UTSReactiveObject() {
    /**
     * Returns a proxy over this very instance, so reading and writing through it changes this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TabItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
