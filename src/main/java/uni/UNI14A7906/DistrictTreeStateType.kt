package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * The district tree store's state: the region tree the address picker shows, in the picker's
 * form (text, value, children); empty until loaded.
 */
open class DistrictTreeStateType(
    @JsonNotNull
    open var treeList: UTSArray<UTSJSONObject>,
) : UTSReactiveObject() {
    /**
     * Creating the store calls this, so state__3 is a DistrictTreeStateTypeReactiveObject wrapping
     * the plain instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DistrictTreeStateTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
