/*
 * Wraps one FormDataType so that reads and writes of its six fields go through the reactive
 * runtime. The constructor hands the raw values to the FormDataType superclass, but every
 * overridden property ignores those copies and works on __v_raw instead, so the raw object is the
 * one shared state. Reads pass the raw value and the readonly and shallow flags to _tRG. Writes
 * first ask __v_canSet, then store into __v_raw, then report the key, old value and new value to
 * _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/** Reactive proxy over a FormDataType; every property reads and writes __v_raw. */
@Suppress("NO_TRAILING_COMMA_IN_CLASS_FIELDS")
class FormDataTypeReactiveObject(override var __v_raw: FormDataType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : FormDataType(
__v_raw.birthday,
__v_raw.gender,
__v_raw.nickname,
__v_raw.headimgurl,
__v_raw.location,
__v_raw.isLocation
), IUTSReactive<FormDataType> {
    /**
     * Both supertypes supply toJSON, toLog and toLogV2Simple, so each is overridden here to pick
     * the IUTSReactive version explicitly.
     */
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
     * The clone wraps the same __v_raw, so a write through either proxy is seen by both; only the
     * three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormDataTypeReactiveObject {
        return FormDataTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var birthday: String?
        get() {
            return _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: __v_raw keeps its
            // value and _tRS is not called.
            if (!__v_canSet("birthday")) {
                return
            }
            // The old value is read before the assignment so _tRS gets both sides; the other five
            // setters follow the same three steps in the same order.
            val oldValue = __v_raw.birthday
            __v_raw.birthday = value
            _tRS(__v_raw, "birthday", oldValue, value)
        }
    override var gender: Number?
        get() {
            return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }
    override var nickname: String?
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var headimgurl: String?
        get() {
            return _tRG(__v_raw, "headimgurl", __v_raw.headimgurl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("headimgurl")) {
                return
            }
            val oldValue = __v_raw.headimgurl
            __v_raw.headimgurl = value
            _tRS(__v_raw, "headimgurl", oldValue, value)
        }
    override var location: Any?
        get() {
            return _tRG(__v_raw, "location", __v_raw.location, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("location")) {
                return
            }
            val oldValue = __v_raw.location
            __v_raw.location = value
            _tRS(__v_raw, "location", oldValue, value)
        }
    override var isLocation: Boolean?
        get() {
            return _tRG(__v_raw, "isLocation", __v_raw.isLocation, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isLocation")) {
                return
            }
            val oldValue = __v_raw.isLocation
            __v_raw.isLocation = value
            _tRS(__v_raw, "isLocation", oldValue, value)
        }
}
