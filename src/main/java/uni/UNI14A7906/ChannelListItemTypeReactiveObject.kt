/*
 * Gives a ChannelListItemType reactive access: reads of id, required_vip, icon, name and page go
 * through _tRG with the readonly and shallow flags. Writes go to __v_raw, followed by a _tRS call
 * carrying the key, the old value and the new value. __v_raw is the only store the accessors use,
 * and wrappers made by __v_clone share it. Each setter is skipped entirely when __v_canSet returns
 * false for its key.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ChannelListItemTypeReactiveObject : ChannelListItemType, IUTSReactive<ChannelListItemType> {
    override var __v_raw: ChannelListItemType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    /**
     * Only the flags change; the raw object is shared, not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChannelListItemTypeReactiveObject {
        return ChannelListItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The base class demands every field, so raw's values are forwarded, but the overrides below
     * never consult those copies.
     */
    constructor(__v_raw: ChannelListItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = __v_raw.id, required_vip = __v_raw.required_vip, icon = __v_raw.icon, name = __v_raw.name, page = __v_raw.page) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number
        }
        set(newValue) {
            // When refused, nothing is written and _tRS is not called, so a rejected write leaves
            // no trace.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var required_vip: Number
        get() {
            return _tRG(__v_raw, "required_vip", __v_raw.required_vip, __v_isReadonly, __v_isShallow) as Number
        }
        set(newValue) {
            if (!__v_canSet("required_vip")) {
                return
            }
            // Read first so _tRS receives both values; for example, changing required_vip from 0
            // to 1 reports old 0 and new 1.
            val oldValue = __v_raw.required_vip
            __v_raw.required_vip = newValue
            _tRS(__v_raw, "required_vip", oldValue, newValue)
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("icon")) {
                return
            }
            val oldValue = __v_raw.icon
            __v_raw.icon = newValue
            _tRS(__v_raw, "icon", oldValue, newValue)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = newValue
            _tRS(__v_raw, "name", oldValue, newValue)
        }
    override var page: String
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("page")) {
                return
            }
            val oldValue = __v_raw.page
            __v_raw.page = newValue
            _tRS(__v_raw, "page", oldValue, newValue)
        }
}
