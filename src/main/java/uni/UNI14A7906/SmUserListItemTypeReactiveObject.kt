/*
 * Wraps a SmUserListItemType so that every property read and write goes through the uni-app Vue
 * reactivity helpers. The wrapper keeps the plain object in __v_raw and reads and writes all its
 * properties there. Each getter hands the raw object, the property key, the raw value and the
 * readonly and shallow flags to _tRG and returns its result. Each setter first asks __v_canSet,
 * then writes the raw object and passes the old and new values to _tRS. __v_clone builds a new
 * wrapper over the same raw object with different flags, so changes made through any such wrapper
 * land on one shared object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Because it both extends SmUserListItemType and implements IUTSReactive, the wrapper can be used
 * wherever the plain type is expected, while its overridden accessors send all access to __v_raw.
 */
class SmUserListItemTypeReactiveObject : SmUserListItemType, IUTSReactive<SmUserListItemType> {
    /**
     * The wrapped plain object that every accessor below reads and writes; it is shared by
     * reference, not copied.
     */
    override var __v_raw: SmUserListItemType
    /**
     * Passed to _tRG on every read; its effect on the returned value is decided inside _tRG.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw values only to satisfy the parent constructor, which requires
     * them. Every overridden accessor uses __v_raw instead, so later changes to the raw object are
     * seen through the wrapper and not through these copies.
     */
    constructor(__v_raw: SmUserListItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.uid, __v_raw.gender, __v_raw.birthday, __v_raw.last_login_at, __v_raw.nickname, __v_raw.role, __v_raw.feeling, __v_raw.nation_code, __v_raw.nation, __v_raw.province, __v_raw.city, __v_raw.lng, __v_raw.lat, __v_raw.is_online, __v_raw.headimgurl, __v_raw.height, __v_raw.opposite_gender, __v_raw.opposite_role, __v_raw.vip_expired_at) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var uid: Number
        get() {
            // The key string must match the property name exactly, because it is the only thing
            // that tells _tRG and _tRS which field is being accessed.
            return _tRG(__v_raw, "uid" as Any, __v_raw.uid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the setter returns without touching the raw object
            // and without calling _tRS, so the assignment is silently dropped.
            if (!__v_canSet("uid")) {
                return
            }
            // The old value must be read before the write. For example, changing uid from 10 to 11
            // passes 10 and 11 to _tRS; if it were read after the write, both arguments would be
            // 11.
            val oldValue = __v_raw.uid
            __v_raw.uid = value
            // Called only after the raw field already holds the new value, so anything it triggers
            // sees the updated object.
            _tRS(__v_raw, "uid", oldValue, value)
        }
    override var gender: Number
        get() {
            return _tRG(__v_raw, "gender" as Any, __v_raw.gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", oldValue, value)
        }
    override var birthday: String
        get() {
            return _tRG(__v_raw, "birthday" as Any, __v_raw.birthday, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            val oldValue = __v_raw.birthday
            __v_raw.birthday = value
            _tRS(__v_raw, "birthday", oldValue, value)
        }
    override var last_login_at: String
        get() {
            return _tRG(__v_raw, "last_login_at" as Any, __v_raw.last_login_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("last_login_at")) {
                return
            }
            val oldValue = __v_raw.last_login_at
            __v_raw.last_login_at = value
            _tRS(__v_raw, "last_login_at", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname" as Any, __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    /**
     * From here on the properties are nullable, so getters may return null and setters accept
     * null; the same old-value, write, notify sequence applies.
     */
    override var role: String?
        get() {
            return _tRG(__v_raw, "role" as Any, __v_raw.role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("role")) {
                return
            }
            val oldValue = __v_raw.role
            __v_raw.role = value
            _tRS(__v_raw, "role", oldValue, value)
        }
    override var feeling: String?
        get() {
            return _tRG(__v_raw, "feeling" as Any, __v_raw.feeling, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("feeling")) {
                return
            }
            val oldValue = __v_raw.feeling
            __v_raw.feeling = value
            _tRS(__v_raw, "feeling", oldValue, value)
        }
    override var nation_code: String?
        get() {
            return _tRG(__v_raw, "nation_code" as Any, __v_raw.nation_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation_code")) {
                return
            }
            val oldValue = __v_raw.nation_code
            __v_raw.nation_code = value
            _tRS(__v_raw, "nation_code", oldValue, value)
        }
    override var nation: String?
        get() {
            return _tRG(__v_raw, "nation" as Any, __v_raw.nation, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation")) {
                return
            }
            val oldValue = __v_raw.nation
            __v_raw.nation = value
            _tRS(__v_raw, "nation", oldValue, value)
        }
    override var province: String?
        get() {
            return _tRG(__v_raw, "province" as Any, __v_raw.province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            val oldValue = __v_raw.province
            __v_raw.province = value
            _tRS(__v_raw, "province", oldValue, value)
        }
    override var city: String?
        get() {
            return _tRG(__v_raw, "city" as Any, __v_raw.city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = __v_raw.city
            __v_raw.city = value
            _tRS(__v_raw, "city", oldValue, value)
        }
    /**
     * Coordinates are stored as nullable Number; assigning null goes through __v_canSet and _tRS
     * exactly like any other value.
     */
    override var lng: Number?
        get() {
            return _tRG(__v_raw, "lng" as Any, __v_raw.lng, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lng")) {
                return
            }
            val oldValue = __v_raw.lng
            __v_raw.lng = value
            _tRS(__v_raw, "lng", oldValue, value)
        }
    override var lat: Number?
        get() {
            return _tRG(__v_raw, "lat" as Any, __v_raw.lat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lat")) {
                return
            }
            val oldValue = __v_raw.lat
            __v_raw.lat = value
            _tRS(__v_raw, "lat", oldValue, value)
        }
    /**
     * is_online is a nullable Number rather than a Boolean, so readers compare it numerically and
     * must handle null.
     */
    override var is_online: Number?
        get() {
            return _tRG(__v_raw, "is_online" as Any, __v_raw.is_online, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_online")) {
                return
            }
            val oldValue = __v_raw.is_online
            __v_raw.is_online = value
            _tRS(__v_raw, "is_online", oldValue, value)
        }
    override var headimgurl: String?
        get() {
            return _tRG(__v_raw, "headimgurl" as Any, __v_raw.headimgurl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("headimgurl")) {
                return
            }
            val oldValue = __v_raw.headimgurl
            __v_raw.headimgurl = value
            _tRS(__v_raw, "headimgurl", oldValue, value)
        }
    override var height: String?
        get() {
            return _tRG(__v_raw, "height" as Any, __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val oldValue = __v_raw.height
            __v_raw.height = value
            _tRS(__v_raw, "height", oldValue, value)
        }
    override var opposite_gender: Number?
        get() {
            return _tRG(__v_raw, "opposite_gender" as Any, __v_raw.opposite_gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("opposite_gender")) {
                return
            }
            val oldValue = __v_raw.opposite_gender
            __v_raw.opposite_gender = value
            _tRS(__v_raw, "opposite_gender", oldValue, value)
        }
    override var opposite_role: String?
        get() {
            return _tRG(__v_raw, "opposite_role" as Any, __v_raw.opposite_role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("opposite_role")) {
                return
            }
            val oldValue = __v_raw.opposite_role
            __v_raw.opposite_role = value
            _tRS(__v_raw, "opposite_role", oldValue, value)
        }
    /**
     * This is the last field passed to the super constructor; any field added to
     * SmUserListItemType needs its own accessor here and an entry in that super call.
     */
    override var vip_expired_at: String?
        get() {
            return _tRG(__v_raw, "vip_expired_at" as Any, __v_raw.vip_expired_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_expired_at")) {
                return
            }
            val oldValue = __v_raw.vip_expired_at
            __v_raw.vip_expired_at = value
            _tRS(__v_raw, "vip_expired_at", oldValue, value)
        }
    /**
     * The new wrapper takes its three flags from the arguments, not from this wrapper, and reuses
     * this.__v_raw. For example, cloning with __v_isReadonly true gives a second view of the same
     * object whose reads pass true to _tRG.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SmUserListItemTypeReactiveObject {
        return SmUserListItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
