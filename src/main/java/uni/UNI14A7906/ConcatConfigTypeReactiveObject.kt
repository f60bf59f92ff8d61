/*
 * Wraps a ConcatConfigType so that work_time, nick, link, avatar and welcome are read and written
 * on __v_raw. Reads go through _tRG with the readonly and shallow flags. Writes are allowed only
 * when __v_canSet accepts the key; the old value is then captured, __v_raw is updated and _tRS
 * receives both values. The same steps apply to the link array as to the four strings.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ConcatConfigTypeReactiveObject : ConcatConfigType, IUTSReactive<ConcatConfigType> {
    constructor(__v_raw: ConcatConfigType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.work_time, __v_raw.nick, __v_raw.link, __v_raw.avatar, __v_raw.welcome) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: ConcatConfigType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun toJSON(): Any? = IUTSReactive.DefaultImpls.toJSON(this)
    override fun toLog(): Any? = IUTSReactive.DefaultImpls.toLog(this)
    override fun toLogV2Simple(): Any? = IUTSReactive.DefaultImpls.toLogV2Simple(this)
    /**
     * The new wrapper points at the same __v_raw, so only the flags differ between this wrapper
     * and its clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ConcatConfigTypeReactiveObject {
        return ConcatConfigTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override inline var work_time: String
        get() {
            return _tRG(__v_raw, "work_time", __v_raw.work_time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter leaves __v_raw unchanged and skips _tRS.
            if (!__v_canSet("work_time")) {
                return
            }
            // The previous value is taken before the assignment; taken after, _tRS would see old
            // and new as equal.
            val oldValue = __v_raw.work_time
            __v_raw.work_time = value
            _tRS(__v_raw, "work_time", oldValue, value)
        }
    override inline var nick: String
        get() {
            return _tRG(__v_raw, "nick", __v_raw.nick, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nick")) {
                return
            }
            val oldValue = __v_raw.nick
            __v_raw.nick = value
            _tRS(__v_raw, "nick", oldValue, value)
        }
    /**
     * The array reference is passed to _tRG together with the shallow flag, and the getter returns
     * whatever _tRG gives back.
     */
    override inline var link: UTSArray<Any>
        get() {
            return _tRG(__v_raw, "link", __v_raw.link, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("link")) {
                return
            }
            val oldValue = __v_raw.link
            // Only assigning a whole new array runs this setter; changing elements of the array
            // returned by the getter does not reach _tRS from here.
            __v_raw.link = value
            _tRS(__v_raw, "link", oldValue, value)
        }
    override inline var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", oldValue, value)
        }
    override inline var welcome: String
        get() {
            return _tRG(__v_raw, "welcome", __v_raw.welcome, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("welcome")) {
                return
            }
            val oldValue = __v_raw.welcome
            __v_raw.welcome = value
            _tRS(__v_raw, "welcome", oldValue, value)
        }
}
