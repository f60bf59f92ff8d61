/*
 * Wraps a SystemNoticeType in a reactive proxy that sends reads and writes of unread_count,
 * content and created_at to the raw object. Getters pass the raw value and the readonly and
 * shallow flags to _tRG. Setters check __v_canSet, keep the old value, store the new one on the
 * raw object and report both to _tRS. __v_clone returns another proxy over the same raw object
 * with new flags, so every clone shares the same data.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw object's current values only fill the inherited constructor parameters; the overridden
 * properties below then read and write __v_raw and not those copies.
 */
class SystemNoticeTypeReactiveObject internal constructor(__v_raw: SystemNoticeType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SystemNoticeType(__v_raw.`unread_count`, __v_raw.`content`, __v_raw.`created_at`), IUTSReactive<SystemNoticeType> {
    override var __v_raw: SystemNoticeType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The raw object is passed along and not copied, so writes through the clone change this
     * proxy's data too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SystemNoticeTypeReactiveObject {
        return SystemNoticeTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var `unread_count`: Number?
        get() = _tRG(__v_raw, "unread_count", __v_raw.`unread_count`, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write leaves the raw value unchanged and sends no change report.
            if (!__v_canSet("unread_count")) { return }
            val oldVal = __v_raw.`unread_count`
            // The old value is captured first so that _tRS gets the value before and the value
            // after the write.
            __v_raw.`unread_count` = value
            _tRS(__v_raw, "unread_count", oldVal, value)
        }
    override var `content`: String
        get() = _tRG(__v_raw, "content", __v_raw.`content`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) { return }
            val oldVal = __v_raw.`content`
            __v_raw.`content` = value
            _tRS(__v_raw, "content", oldVal, value)
        }
    override var `created_at`: String
        get() = _tRG(__v_raw, "created_at", __v_raw.`created_at`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("created_at")) { return }
            val oldVal = __v_raw.`created_at`
            __v_raw.`created_at` = value
            _tRS(__v_raw, "created_at", oldVal, value)
        }
}
