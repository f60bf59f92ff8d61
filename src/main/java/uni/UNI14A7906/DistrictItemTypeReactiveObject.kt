/*
 * Lets district entries sit in reactive state. Each getter hands its raw field and the readonly
 * and shallow flags to _tRG. Each setter checks __v_canSet, stores into __v_raw and passes the old
 * and new value to _tRS. The values given to the superclass constructor are copies taken once, and
 * the accessors never read them, so direct changes to __v_raw still show through.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/** Reactive proxy over a DistrictItemType; every property reads and writes __v_raw. */
@Suppress("NO_TRAILING_COMMA_IN_CLASS_FIELDS")
class DistrictItemTypeReactiveObject(override var __v_raw: DistrictItemType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : DistrictItemType(
__v_raw.code,
__v_raw.text,
__v_raw.value,
__v_raw.level,
__v_raw.name,
__v_raw.parent_code,
__v_raw.children
), IUTSReactive<DistrictItemType> {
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
     * The clone shares this proxy's __v_raw and changes only the flags, so a readonly or shallow
     * view and this one look at the same district and see each other's accepted writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DistrictItemTypeReactiveObject {
        return DistrictItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var code: String
        get() {
            // _tRG receives the raw field value with both flags, and its result is returned as-is,
            // without a cast.
            return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently: no exception is thrown,
            // __v_raw keeps its value and _tRS is not called.
            if (!__v_canSet("code")) {
                return
            }
            // The old value must be read before the raw field is overwritten; read afterwards it
            // would equal value, and _tRS would get the new value twice.
            val oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override var text: String
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            val oldValue = __v_raw.text
            __v_raw.text = value
            _tRS(__v_raw, "text", oldValue, value)
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    override var level: Number
        get() {
            return _tRG(__v_raw, "level", __v_raw.level, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("level")) {
                return
            }
            val oldValue = __v_raw.level
            __v_raw.level = value
            _tRS(__v_raw, "level", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var parent_code: String?
        get() {
            return _tRG(__v_raw, "parent_code", __v_raw.parent_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("parent_code")) {
                return
            }
            val oldValue = __v_raw.parent_code
            __v_raw.parent_code = value
            _tRS(__v_raw, "parent_code", oldValue, value)
        }
    /**
     * Only replacing the whole children list passes through this setter; pushing into the list the
     * getter returns does not.
     */
    override var children: UTSArray<DistrictItemType>?
        get() {
            return _tRG(__v_raw, "children", __v_raw.children, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("children")) {
                return
            }
            val oldValue = __v_raw.children
            __v_raw.children = value
            _tRS(__v_raw, "children", oldValue, value)
        }
}
