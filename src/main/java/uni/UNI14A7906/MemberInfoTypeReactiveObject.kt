/*
 * Wraps a MemberInfoType so that each of its properties is read and written through the uni-app
 * Vue reactivity helpers. The wrapper keeps the wrapped instance in __v_raw. Every property getter
 * goes to _tRG, and every setter passes a __v_canSet check, writes directly to __v_raw and then
 * calls _tRS. The readonly and shallow flags fixed at construction are handed to every read.
 * __v_clone reuses the same raw object with new flags, so all wrappers built from one raw instance
 * see the same data.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extends MemberInfoType so it can be used wherever that type is expected, while also implementing
 * IUTSReactive over the same type.
 */
class MemberInfoTypeReactiveObject : MemberInfoType, IUTSReactive<MemberInfoType> {
    /**
     * The wrapped instance: every property overridden below reads from and writes to this object,
     * not to the backing fields inherited from the base class.
     */
    override var __v_raw: MemberInfoType
    /**
     * These readonly and shallow flags are passed to _tRG on every property read below, so they
     * decide how each read is handled.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper over the same __v_raw instead of copying it, so a clone with different
     * flags and the original share one underlying object, and a write through either is seen by
     * reads through both.
     */
    override fun __v_clone(nisReadonly: Boolean, nisShallow: Boolean, nskip: Boolean): MemberInfoTypeReactiveObject {
        return MemberInfoTypeReactiveObject(__v_raw, nisReadonly, nisShallow, nskip)
    }
    /**
     * Uses the IUTSReactive implementation, named explicitly because the class inherits both from
     * a class and from that interface.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    /**
     * toLog and toLogV2Simple make the same explicit choice of the IUTSReactive version.
     */
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The super call copies every raw field into the base constructor, in the base constructor's
     * argument order, so the base part is initialised. Those copies are only a snapshot, because
     * the overrides below bypass them and always go to __v_raw.
     */
    constructor(raw: MemberInfoType, nisReadonly: Boolean, nisShallow: Boolean, skip: Boolean) : super(raw.uid, raw.mask_id, raw.gender, raw.headimgurl, raw.nickname, raw.birthday, raw.is_online, raw.nation_code, raw.nation, raw.province, raw.city, raw.lat, raw.lng, raw.poster_count, raw.feeling, raw.height, raw.self_text, raw.home_province, raw.home_city, raw.follow_count, raw.is_follow, raw.vip_expired_at, raw.role) {
        __v_raw = raw
        this.__v_isReadonly = nisReadonly
        this.__v_isShallow = nisShallow
        this.__v_skip = skip
    }
    /**
     * Every property follows one pattern: the getter passes the raw object, the key as a string,
     * the current raw value and the two flags to _tRG, and returns what _tRG gives back.
     */
    override var uid: Number
        get() {
            return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: nothing is written to
            // __v_raw and _tRS is not called.
            if (!__v_canSet("uid")) {
                return
            }
            // The old value is read before the write so _tRS receives both. For example, setting
            // uid from 7 to 9 writes 9 to __v_raw.uid and passes tempv 7 and value 9.
            val tempv = __v_raw.uid
            __v_raw.uid = value
            // _tRS runs after the raw write, so anything it reads from __v_raw already sees the
            // new value.
            _tRS(__v_raw, "uid", tempv, value)
        }
    override var mask_id: String
        get() {
            return _tRG(__v_raw, "mask_id", __v_raw.mask_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mask_id")) {
                return
            }
            val tempv = __v_raw.mask_id
            __v_raw.mask_id = value
            _tRS(__v_raw, "mask_id", tempv, value)
        }
    override var gender: Number
        get() {
            return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val tempv = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", tempv, value)
        }
    /**
     * Nullable properties follow the same pattern: null is written to __v_raw and handed to _tRS
     * like any other value.
     */
    override var headimgurl: String?
        get() {
            return _tRG(__v_raw, "headimgurl", __v_raw.headimgurl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("headimgurl")) {
                return
            }
            val tempv = __v_raw.headimgurl
            __v_raw.headimgurl = value
            _tRS(__v_raw, "headimgurl", tempv, value)
        }
    override var nickname: String?
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val tempv = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", tempv, value)
        }
    override var birthday: String?
        get() {
            return _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            val tempv = __v_raw.birthday
            __v_raw.birthday = value
            _tRS(__v_raw, "birthday", tempv, value)
        }
    override var is_online: Number
        get() {
            return _tRG(__v_raw, "is_online", __v_raw.is_online, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_online")) {
                return
            }
            val tempv = __v_raw.is_online
            __v_raw.is_online = value
            _tRS(__v_raw, "is_online", tempv, value)
        }
    /**
     * Non-null String properties such as nation_code cannot be set to null, so for them the type
     * system keeps null out of __v_raw.
     */
    override var nation_code: String
        get() {
            return _tRG(__v_raw, "nation_code", __v_raw.nation_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation_code")) {
                return
            }
            val tempv = __v_raw.nation_code
            __v_raw.nation_code = value
            _tRS(__v_raw, "nation_code", tempv, value)
        }
    override var nation: String
        get() {
            return _tRG(__v_raw, "nation", __v_raw.nation, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation")) {
                return
            }
            val tempv = __v_raw.nation
            __v_raw.nation = value
            _tRS(__v_raw, "nation", tempv, value)
        }
    override var province: String?
        get() {
            return _tRG(__v_raw, "province", __v_raw.province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            val tempv = __v_raw.province
            __v_raw.province = value
            _tRS(__v_raw, "province", tempv, value)
        }
    override var city: String?
        get() {
            return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val tempv = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw, "city", tempv, value)
        }
    override var lat: Number?
        get() {
            return _tRG(__v_raw, "lat", __v_raw.lat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lat")) {
                return
            }
            val tempv = __v_raw.lat
            __v_raw.lat = value
            _tRS(__v_raw, "lat", tempv, value)
        }
    override var lng: Number?
        get() {
            return _tRG(__v_raw, "lng", __v_raw.lng, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lng")) {
                return
            }
            val tempv = __v_raw.lng
            __v_raw.lng = value
            _tRS(__v_raw, "lng", tempv, value)
        }
    /**
     * Counts such as poster_count and follow_count are nullable Numbers, so the getter and the
     * setter pass null through unchanged.
     */
    override var poster_count: Number?
        get() {
            return _tRG(__v_raw, "poster_count", __v_raw.poster_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("poster_count")) {
                return
            }
            val tempv = __v_raw.poster_count
            __v_raw.poster_count = value
            _tRS(__v_raw, "poster_count", tempv, value)
        }
    override var feeling: String?
        get() {
            return _tRG(__v_raw, "feeling", __v_raw.feeling, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("feeling")) {
                return
            }
            val tempv = __v_raw.feeling
            __v_raw.feeling = value
            _tRS(__v_raw, "feeling", tempv, value)
        }
    override var height: Number?
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val tempv = __v_raw.height
            __v_raw.height = value
            _tRS(__v_raw, "height", tempv, value)
        }
    override var self_text: String?
        get() {
            return _tRG(__v_raw, "self_text", __v_raw.self_text, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("self_text")) {
                return
            }
            val tempv = __v_raw.self_text
            __v_raw.self_text = value
            _tRS(__v_raw, "self_text", tempv, value)
        }
    override var home_province: String?
        get() {
            return _tRG(__v_raw, "home_province", __v_raw.home_province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("home_province")) {
                return
            }
            val tempv = __v_raw.home_province
            __v_raw.home_province = value
            _tRS(__v_raw, "home_province", tempv, value)
        }
    override var home_city: String?
        get() {
            return _tRG(__v_raw, "home_city", __v_raw.home_city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("home_city")) {
                return
            }
            val tempv = __v_raw.home_city
            __v_raw.home_city = value
            _tRS(__v_raw, "home_city", tempv, value)
        }
    override var follow_count: Number?
        get() {
            return _tRG(__v_raw, "follow_count", __v_raw.follow_count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("follow_count")) {
                return
            }
            val tempv = __v_raw.follow_count
            __v_raw.follow_count = value
            _tRS(__v_raw, "follow_count", tempv, value)
        }
    override var is_follow: Number?
        get() {
            return _tRG(__v_raw, "is_follow", __v_raw.is_follow, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_follow")) {
                return
            }
            val tempv = __v_raw.is_follow
            __v_raw.is_follow = value
            _tRS(__v_raw, "is_follow", tempv, value)
        }
    override var vip_expired_at: String?
        get() {
            return _tRG(__v_raw, "vip_expired_at", __v_raw.vip_expired_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_expired_at")) {
                return
            }
            val tempv = __v_raw.vip_expired_at
            __v_raw.vip_expired_at = value
            _tRS(__v_raw, "vip_expired_at", tempv, value)
        }
    /**
     * role is the last wrapped property. A new field on MemberInfoType needs its own override here
     * and a matching argument in the super call; without the override, reads and writes would use
     * the inherited field instead of __v_raw.
     */
    override var role: String?
        get() {
            return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("role")) {
                return
            }
            val tempv = __v_raw.role
            __v_raw.role = value
            _tRS(__v_raw, "role", tempv, value)
        }
}
