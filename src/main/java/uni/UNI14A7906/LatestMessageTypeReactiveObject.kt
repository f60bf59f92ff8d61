/*
 * Wraps a LatestMessageType so that reading notice or interval goes through _tRG and writing goes
 * through _tRS. The wrapper never keeps its own copy of either field. Getters read from __v_raw
 * and setters write into it. The readonly, shallow and skip flags belong to each wrapper, so
 * wrappers made by __v_clone share one raw object but can carry different flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LatestMessageTypeReactiveObject : LatestMessageType, IUTSReactive<LatestMessageType> {
    override var __v_raw: LatestMessageType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: LatestMessageType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(notice = __v_raw.notice, interval = __v_raw.interval) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LatestMessageTypeReactiveObject {
        return LatestMessageTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var notice: SystemNoticeType?
        get() {
            return _tRG(__v_raw, "notice", __v_raw.notice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter returns without writing or notifying.
            // Otherwise the old value is read before the raw object is overwritten, so _tRS
            // receives both the old and the new value.
            if (!__v_canSet("notice")) {
                return
            }
            val oldValue = this.__v_raw.notice
            __v_raw.notice = value
            _tRS(__v_raw, "notice", oldValue, value)
        }
    override var interval: IntervalNoticeType?
        get() {
            return _tRG(__v_raw, "interval", __v_raw.interval, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("interval")) {
                return
            }
            val oldValue = this.__v_raw.interval
            __v_raw.interval = value
            _tRS(__v_raw, "interval", oldValue, value)
        }
}
