/*
 * Makes the district tree store's state reactive. Reads of treeList go through _tRG with the
 * proxy's flags, and assignments must pass __v_canSet before __v_raw is updated and the old and
 * new list go to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** Reactive proxy over a DistrictTreeStateType; every property reads and writes __v_raw. */
@Suppress("NO_TRAILING_COMMA_IN_CLASS_FIELDS")
class DistrictTreeStateTypeReactiveObject(override var __v_raw: DistrictTreeStateType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : DistrictTreeStateType(
__v_raw.treeList
), IUTSReactive<DistrictTreeStateType> {
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DistrictTreeStateTypeReactiveObject {
        // Shares __v_raw, so every clone views and changes the same treeList.
        return DistrictTreeStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var treeList: UTSArray<UTSJSONObject>
        get() {
            return _tRG(__v_raw, "treeList", __v_raw.treeList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("treeList")) {
                return
            }
            // Captured before the write so _tRS gets the previous list rather than the new one
            // twice; setTreeList reaches this setter by reassigning treeList.
            val oldValue = __v_raw.treeList
            __v_raw.treeList = value
            _tRS(__v_raw, "treeList", oldValue, value)
        }
}
