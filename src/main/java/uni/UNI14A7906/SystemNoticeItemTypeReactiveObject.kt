/*
 * Wraps a SystemNoticeItemType in a reactive proxy whose twelve properties read from and write to
 * the wrapped raw object rather than to the proxy's own inherited fields. Each getter hands the
 * raw value, with the readonly and shallow flags, to _tRG and returns its result. Each setter
 * first asks __v_canSet, then saves the old value, stores the new one on the raw object and passes
 * both to _tRS. Because all access goes through __v_raw, every proxy built over the same raw
 * object, including those from __v_clone, sees the same data.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets the raw object's values as they are at construction, but the
 * overridden properties below go to __v_raw. Later changes to the raw object therefore show
 * through the proxy, and those inherited copies do not.
 */
class SystemNoticeItemTypeReactiveObject internal constructor(__v_raw: SystemNoticeItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SystemNoticeItemType(__v_raw.`is_read`, __v_raw.`card_type`, __v_raw.`created_at`, __v_raw.`button`, __v_raw.`id`, __v_raw.`link`, __v_raw.`title`, __v_raw.`content`, __v_raw.`sub_content`, __v_raw.`showYear`, __v_raw.`year`, __v_raw.`unread_count`), IUTSReactive<SystemNoticeItemType> {
    /**
     * The object that holds the real data; every property accessor in this class reads and writes
     * it.
     */
    override var __v_raw: SystemNoticeItemType;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The constructor parameters share their names with these properties, so `this.` is what sends
     * each value into the property and not back into the parameter.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new proxy shares this proxy's raw object and does not copy it, so only the three flags
     * differ and writes through either proxy change the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SystemNoticeItemTypeReactiveObject {
        return SystemNoticeItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Every getter follows this pattern: the raw value is not returned directly but goes to _tRG
     * with the property name and the flags, and _tRG's result is what callers see.
     */
    override var `is_read`: Number
        get() = _tRG(__v_raw, "is_read", __v_raw.`is_read`, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses, the setter returns without a word, so the raw object keeps
            // its value and _tRS is never called.
            if (!__v_canSet("is_read")) { return }
            // The old value must be read before the assignment, because afterwards the raw object
            // only holds the new one and _tRS needs both.
            val oldVal = __v_raw.`is_read`
            __v_raw.`is_read` = value
            // _tRS runs after the raw object has been updated, so anything it triggers that reads
            // the property sees the new value.
            _tRS(__v_raw, "is_read", oldVal, value)
        }
    override var `card_type`: String
        get() = _tRG(__v_raw, "card_type", __v_raw.`card_type`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("card_type")) { return }
            val oldVal = __v_raw.`card_type`
            __v_raw.`card_type` = value
            _tRS(__v_raw, "card_type", oldVal, value)
        }
    override var `created_at`: String
        get() = _tRG(__v_raw, "created_at", __v_raw.`created_at`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("created_at")) { return }
            val oldVal = __v_raw.`created_at`
            __v_raw.`created_at` = value
            _tRS(__v_raw, "created_at", oldVal, value)
        }
    /**
     * This property and link, sub_content, showYear, year and unread_count are nullable, so null
     * goes through the same check, store and report steps as any other value.
     */
    override var `button`: String?
        get() = _tRG(__v_raw, "button", __v_raw.`button`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("button")) { return }
            val oldVal = __v_raw.`button`
            __v_raw.`button` = value
            _tRS(__v_raw, "button", oldVal, value)
        }
    override var `id`: Number
        get() = _tRG(__v_raw, "id", __v_raw.`id`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("id")) { return }
            val oldVal = __v_raw.`id`
            __v_raw.`id` = value
            _tRS(__v_raw, "id", oldVal, value)
        }
    override var `link`: String?
        get() = _tRG(__v_raw, "link", __v_raw.`link`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("link")) { return }
            val oldVal = __v_raw.`link`
            __v_raw.`link` = value
            _tRS(__v_raw, "link", oldVal, value)
        }
    override var `title`: String
        get() = _tRG(__v_raw, "title", __v_raw.`title`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("title")) { return }
            val oldVal = __v_raw.`title`
            __v_raw.`title` = value
            _tRS(__v_raw, "title", oldVal, value)
        }
    override var `content`: String
        get() = _tRG(__v_raw, "content", __v_raw.`content`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) { return }
            val oldVal = __v_raw.`content`
            __v_raw.`content` = value
            _tRS(__v_raw, "content", oldVal, value)
        }
    override var `sub_content`: String?
        get() = _tRG(__v_raw, "sub_content", __v_raw.`sub_content`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sub_content")) { return }
            val oldVal = __v_raw.`sub_content`
            __v_raw.`sub_content` = value
            _tRS(__v_raw, "sub_content", oldVal, value)
        }
    override var `showYear`: Boolean?
        get() = _tRG(__v_raw, "showYear", __v_raw.`showYear`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("showYear")) { return }
            val oldVal = __v_raw.`showYear`
            __v_raw.`showYear` = value
            _tRS(__v_raw, "showYear", oldVal, value)
        }
    override var `year`: String?
        get() = _tRG(__v_raw, "year", __v_raw.`year`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("year")) { return }
            val oldVal = __v_raw.`year`
            __v_raw.`year` = value
            _tRS(__v_raw, "year", oldVal, value)
        }
    override var `unread_count`: Number?
        get() = _tRG(__v_raw, "unread_count", __v_raw.`unread_count`, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("unread_count")) { return }
            val oldVal = __v_raw.`unread_count`
            __v_raw.`unread_count` = value
            _tRS(__v_raw, "unread_count", oldVal, value)
        }
}
