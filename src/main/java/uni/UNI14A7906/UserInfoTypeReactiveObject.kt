/*
 * Wraps a UserInfoType instance so that every property access goes through the uni-app reactive
 * helpers instead of plain fields. The wrapper keeps the wrapped object in __v_raw, along with
 * readonly, shallow and skip flags. Each overridden property reads from __v_raw through _tRG and
 * writes to __v_raw followed by a _tRS call. Because the values live in __v_raw, wrappers that
 * __v_clone makes over the same object share them. Each write first passes a __v_canSet check, and
 * a refused write is dropped without error.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed up fill the wrapper's own inherited fields, but every accessor override below
 * reads and writes __v_raw, so those inherited copies are not what the wrapper's properties
 * return.
 */
@Suppress("NO_TRAILING_COMMA_IN_CLASS_FIELDS")
class UserInfoTypeReactiveObject(override var __v_raw: UserInfoType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserInfoType(
__v_raw.mask_id,
__v_raw.a_id,
__v_raw.nickname,
__v_raw.headimgurl,
__v_raw.gender,
__v_raw.uid,
__v_raw.birthday,
__v_raw.height,
__v_raw.feeling,
__v_raw.home_province,
__v_raw.home_city,
__v_raw.self_text,
__v_raw.coin,
__v_raw.ip_province,
__v_raw.last_login_at,
__v_raw.age_rating,
__v_raw.vip_expired_at
), IUTSReactive<UserInfoType> {
    /**
     * super<IUTSReactive> explicitly selects the interface's implementation over any version
     * reachable through UserInfoType, and toLog and toLogV2Simple below make the same choice.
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
     * Builds a new wrapper around the same __v_raw with the given flags, for example a readonly
     * view of an existing wrapper; no field is copied, so the clone and the original stay in step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfoTypeReactiveObject {
        return UserInfoTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below follows one pattern, shown here for mask_id: the getter passes _tRG the
     * raw object, the key, the raw value and both flags, and returns whatever _tRG gives back
     * rather than the field itself.
     */
    override var mask_id: String
        get() {
            return _tRG(__v_raw, "mask_id", __v_raw.mask_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns here, so __v_raw keeps its value and _tRS is never called
            // for it.
            if (!__v_canSet("mask_id")) {
                return
            }
            // The old value is read before the assignment; otherwise _tRS would be handed the new
            // value as both old and new.
            val oldValue = __v_raw.mask_id
            __v_raw.mask_id = value;
            // _tRS is called after the store with the key and both values; for example, setting
            // mask_id from "a" to "b" stores "b" and then passes "a" and "b".
            _tRS(__v_raw, "mask_id", oldValue, value)
        }
    override var a_id: String
        get() {
            return _tRG(__v_raw, "a_id", __v_raw.a_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("a_id")) {
                return
            }
            val oldValue = __v_raw.a_id
            __v_raw.a_id = value;
            _tRS(__v_raw, "a_id", oldValue, value)
        }
    /**
     * nickname is nullable, so null is a legal stored value: setting it from "x" to null writes
     * null to __v_raw and passes "x" and null to _tRS.
     */
    override var nickname: String?
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value;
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
            __v_raw.headimgurl = value;
            _tRS(__v_raw, "headimgurl", oldValue, value)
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
            __v_raw.gender = value;
            _tRS(__v_raw, "gender", oldValue, value)
        }
    /**
     * uid and coin are non-null Number here, so a write cannot clear them, while the nullable
     * Number fields gender and age_rating can hold null.
     */
    override var uid: Number
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            val oldValue = __v_raw.uid
            __v_raw.uid = value;
            _tRS(__v_raw, "uid", oldValue, value)
        }
    override var birthday: String?
        get() {
            return _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            val oldValue = __v_raw.birthday
            __v_raw.birthday = value;
            _tRS(__v_raw, "birthday", oldValue, value)
        }
    override var height: String?
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val oldValue = __v_raw.height
            __v_raw.height = value;
            _tRS(__v_raw, "height", oldValue, value)
        }
    override var feeling: String?
        get() {
            return _tRG(__v_raw, "feeling", __v_raw.feeling, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("feeling")) {
                return
            }
            val oldValue = __v_raw.feeling
            __v_raw.feeling = value;
            _tRS(__v_raw, "feeling", oldValue, value)
        }
    override var home_province: String?
        get() {
            return _tRG(__v_raw, "home_province", __v_raw.home_province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("home_province")) {
                return
            }
            val oldValue = __v_raw.home_province
            __v_raw.home_province = value;
            _tRS(__v_raw, "home_province", oldValue, value)
        }
    override var home_city: String?
        get() {
            return _tRG(__v_raw, "home_city", __v_raw.home_city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("home_city")) {
                return
            }
            val oldValue = __v_raw.home_city
            __v_raw.home_city = value;
            _tRS(__v_raw, "home_city", oldValue, value)
        }
    override var self_text: String?
        get() {
            return _tRG(__v_raw, "self_text", __v_raw.self_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("self_text")) {
                return
            }
            val oldValue = __v_raw.self_text
            __v_raw.self_text = value;
            _tRS(__v_raw, "self_text", oldValue, value)
        }
    override var coin: Number
        get() {
            return _tRG(__v_raw, "coin", __v_raw.coin, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("coin")) {
                return
            }
            val oldValue = __v_raw.coin
            __v_raw.coin = value;
            _tRS(__v_raw, "coin", oldValue, value)
        }
    override var ip_province: String?
        get() {
            return _tRG(__v_raw, "ip_province", __v_raw.ip_province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ip_province")) {
                return
            }
            val oldValue = __v_raw.ip_province
            __v_raw.ip_province = value;
            _tRS(__v_raw, "ip_province", oldValue, value)
        }
    /**
     * last_login_at, mask_id and a_id are the only three non-null String properties, so each must
     * be given a value on every write.
     */
    override var last_login_at: String
        get() {
            return _tRG(__v_raw, "last_login_at", __v_raw.last_login_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("last_login_at")) {
                return
            }
            val oldValue = __v_raw.last_login_at
            __v_raw.last_login_at = value;
            _tRS(__v_raw, "last_login_at", oldValue, value)
        }
    override var age_rating: Number?
        get() {
            return _tRG(__v_raw, "age_rating", __v_raw.age_rating, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("age_rating")) {
                return
            }
            val oldValue = __v_raw.age_rating
            __v_raw.age_rating = value;
            _tRS(__v_raw, "age_rating", oldValue, value)
        }
    /**
     * A property added to UserInfoType needs both an entry in the constructor call above and a
     * matching override here; otherwise access through the wrapper reaches its inherited copy
     * instead of __v_raw.
     */
    override var vip_expired_at: String?
        get() {
            return _tRG(__v_raw, "vip_expired_at", __v_raw.vip_expired_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_expired_at")) {
                return
            }
            val oldValue = __v_raw.vip_expired_at
            __v_raw.vip_expired_at = value;
            _tRS(__v_raw, "vip_expired_at", oldValue, value)
        }
}
