/*
 * Hands the raw TabItemType's values to the superclass constructor, but routes each property
 * through __v_raw. Reads go through _tRG with the readonly and shallow flags. Writes must pass
 * __v_canSet, are applied to the raw object, and are then reported to _tRS with the old and new
 * values.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/** Reactive proxy over a TabItemType; every property reads and writes __v_raw. */
@Suppress("NO_TRAILING_COMMA_IN_CLASS_FIELDS")
class TabItemTypeReactiveObject(override var __v_raw: TabItemType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : TabItemType(
__v_raw.id,
__v_raw.name
), IUTSReactive<TabItemType> {
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * A clone wraps the same raw object with new flags, so writes through either proxy reach the
     * same TabItemType.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TabItemTypeReactiveObject {
        return TabItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently, with no error and no
            // notification.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before assigning so that _tRS receives both the previous and
            // the new value.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // The same guard as for id: a refused write leaves name unchanged.
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
}
