/*
 * Wraps a PosterDetailInfoType in a reactive view that keeps a reference to the raw object and
 * three flags. Every property reads and writes the raw object instead of its own inherited
 * storage. Each getter passes the raw object, the property key, the current raw value and the
 * readonly and shallow flags to _tRG, and returns that call's result. Each setter asks __v_canSet,
 * saves the old raw value, writes the new one and then calls _tRS with old and new. __v_clone
 * builds another wrapper over the same raw object with different flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Extends the data type itself, so a wrapper can be used wherever a PosterDetailInfoType is
 * expected, while the IUTSReactive side exposes the raw object and its flags.
 */
class PosterDetailInfoTypeReactiveObject : PosterDetailInfoType, IUTSReactive<PosterDetailInfoType> {
    /**
     * The wrapped object. Every property accessor below goes to it, so it holds the current state
     * rather than the inherited fields.
     */
    override var __v_raw: PosterDetailInfoType
    /**
     * Passed to _tRG by every getter together with __v_isShallow, and copied into each clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * No accessor in this class reads __v_skip directly; it is stored here and handed on by
     * __v_clone.
     */
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper around the same raw object reference, not a copy of it. Writes through
     * either wrapper land in one shared object, and only the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterDetailInfoTypeReactiveObject {
        return PosterDetailInfoTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The super call passes each of the 27 raw values to the inherited constructor. Every one of
     * those 27 properties is overridden below to go through __v_raw, so the values given to super
     * are not what later reads return.
     */
    constructor(__v_raw: PosterDetailInfoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.nickname, __v_raw.id, __v_raw.birthday, __v_raw.poster_type, __v_raw.medias, __v_raw.content, __v_raw.gender, __v_raw.view_count, __v_raw.love_count, __v_raw.is_love, __v_raw.uid, __v_raw.headimgurl, __v_raw.created_at, __v_raw.theme, __v_raw.last_login_at, __v_raw.vip_expired_at, __v_raw.media_count, __v_raw.comment_count, __v_raw.lat, __v_raw.lng, __v_raw.location, __v_raw.nation, __v_raw.nation_code, __v_raw.province, __v_raw.city, __v_raw.is_online, __v_raw.role) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var nickname: String?
        get() {
            // Each property uses the same string key in its getter and setter, matching the
            // property name. The raw value is read fresh on every call, so changes made directly
            // on the raw object show up here.
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without touching the raw object and
            // without calling _tRS, so the assignment is silently dropped.
            if (!__v_canSet("nickname")) {
                return
            }
            // The local shadows the property name, so nickname here is the saved old value, not
            // the getter. It must be read before the write below: for nickname going from "a" to
            // "b", _tRS receives "a" then "b". Reading after the write would pass "b" twice.
            var nickname = this.__v_raw.nickname
            this.__v_raw.nickname = value
            // _tRS runs only after the raw object already holds the new value.
            _tRS(this.__v_raw, "nickname", nickname, value)
        }
    /**
     * id is a non-nullable Number, so null cannot be assigned here. Nullable String fields such as
     * birthday accept null and pass it to _tRS like any other value.
     */
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            var id = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", id, value)
        }
    override var birthday: String?
        get() {
            return _tRG(this.__v_raw, "birthday", this.__v_raw.birthday, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            var birthday = this.__v_raw.birthday
            this.__v_raw.birthday = value
            _tRS(this.__v_raw, "birthday", birthday, value)
        }
    override var poster_type: Number
        get() {
            return _tRG(this.__v_raw, "poster_type", this.__v_raw.poster_type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("poster_type")) {
                return
            }
            var poster_type = this.__v_raw.poster_type
            this.__v_raw.poster_type = value
            _tRS(this.__v_raw, "poster_type", poster_type, value)
        }
    /**
     * The setter replaces the whole array reference. Adding or removing elements in the current
     * array does not run this setter or its _tRS call.
     */
    override var medias: UTSArray<PosterDetailMediaType>?
        get() {
            return _tRG(this.__v_raw, "medias", this.__v_raw.medias, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("medias")) {
                return
            }
            var medias = this.__v_raw.medias
            this.__v_raw.medias = value
            _tRS(this.__v_raw, "medias", medias, value)
        }
    override var content: String?
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            var content = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", content, value)
        }
    override var gender: Number
        get() {
            return _tRG(this.__v_raw, "gender", this.__v_raw.gender, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            var gender = this.__v_raw.gender
            this.__v_raw.gender = value
            _tRS(this.__v_raw, "gender", gender, value)
        }
    override var view_count: Number
        get() {
            return _tRG(this.__v_raw, "view_count", this.__v_raw.view_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("view_count")) {
                return
            }
            var view_count = this.__v_raw.view_count
            this.__v_raw.view_count = value
            _tRS(this.__v_raw, "view_count", view_count, value)
        }
    /**
     * love_count, is_love, comment_count, lat, lng and is_online are nullable Numbers, while id,
     * poster_type, gender, view_count, uid and media_count are not. Null old or new values reach
     * _tRS unchanged.
     */
    override var love_count: Number?
        get() {
            return _tRG(this.__v_raw, "love_count", this.__v_raw.love_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("love_count")) {
                return
            }
            var love_count = this.__v_raw.love_count
            this.__v_raw.love_count = value
            _tRS(this.__v_raw, "love_count", love_count, value)
        }
    override var is_love: Number?
        get() {
            return _tRG(this.__v_raw, "is_love", this.__v_raw.is_love, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_love")) {
                return
            }
            var is_love = this.__v_raw.is_love
            this.__v_raw.is_love = value
            _tRS(this.__v_raw, "is_love", is_love, value)
        }
    override var uid: Number
        get() {
            return _tRG(this.__v_raw, "uid", this.__v_raw.uid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uid")) {
                return
            }
            var uid = this.__v_raw.uid
            this.__v_raw.uid = value
            _tRS(this.__v_raw, "uid", uid, value)
        }
    override var headimgurl: String?
        get() {
            return _tRG(this.__v_raw, "headimgurl", this.__v_raw.headimgurl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("headimgurl")) {
                return
            }
            var headimgurl = this.__v_raw.headimgurl
            this.__v_raw.headimgurl = value
            _tRS(this.__v_raw, "headimgurl", headimgurl, value)
        }
    /**
     * created_at and last_login_at are the only non-null Strings here. Every other text field
     * accepts null.
     */
    override var created_at: String
        get() {
            return _tRG(this.__v_raw, "created_at", this.__v_raw.created_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            var created_at = this.__v_raw.created_at
            this.__v_raw.created_at = value
            _tRS(this.__v_raw, "created_at", created_at, value)
        }
    override var theme: String?
        get() {
            return _tRG(this.__v_raw, "theme", this.__v_raw.theme, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("theme")) {
                return
            }
            var theme = this.__v_raw.theme
            this.__v_raw.theme = value
            _tRS(this.__v_raw, "theme", theme, value)
        }
    override var last_login_at: String
        get() {
            return _tRG(this.__v_raw, "last_login_at", this.__v_raw.last_login_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("last_login_at")) {
                return
            }
            var last_login_at = this.__v_raw.last_login_at
            this.__v_raw.last_login_at = value
            _tRS(this.__v_raw, "last_login_at", last_login_at, value)
        }
    override var vip_expired_at: String?
        get() {
            return _tRG(this.__v_raw, "vip_expired_at", this.__v_raw.vip_expired_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_expired_at")) {
                return
            }
            var vip_expired_at = this.__v_raw.vip_expired_at
            this.__v_raw.vip_expired_at = value
            _tRS(this.__v_raw, "vip_expired_at", vip_expired_at, value)
        }
    /**
     * media_count is stored separately from medias. Setting medias does not update it, and neither
     * setter reads the other.
     */
    override var media_count: Number
        get() {
            return _tRG(this.__v_raw, "media_count", this.__v_raw.media_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("media_count")) {
                return
            }
            var media_count = this.__v_raw.media_count
            this.__v_raw.media_count = value
            _tRS(this.__v_raw, "media_count", media_count, value)
        }
    override var comment_count: Number?
        get() {
            return _tRG(this.__v_raw, "comment_count", this.__v_raw.comment_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("comment_count")) {
                return
            }
            var comment_count = this.__v_raw.comment_count
            this.__v_raw.comment_count = value
            _tRS(this.__v_raw, "comment_count", comment_count, value)
        }
    /**
     * lat and lng are separate properties, so moving a position takes two assignments and two _tRS
     * calls. Between them, the raw object holds the new lat with the old lng.
     */
    override var lat: Number?
        get() {
            return _tRG(this.__v_raw, "lat", this.__v_raw.lat, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lat")) {
                return
            }
            var lat = this.__v_raw.lat
            this.__v_raw.lat = value
            _tRS(this.__v_raw, "lat", lat, value)
        }
    override var lng: Number?
        get() {
            return _tRG(this.__v_raw, "lng", this.__v_raw.lng, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lng")) {
                return
            }
            var lng = this.__v_raw.lng
            this.__v_raw.lng = value
            _tRS(this.__v_raw, "lng", lng, value)
        }
    override var location: String?
        get() {
            return _tRG(this.__v_raw, "location", this.__v_raw.location, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("location")) {
                return
            }
            var location = this.__v_raw.location
            this.__v_raw.location = value
            _tRS(this.__v_raw, "location", location, value)
        }
    /**
     * Nothing here keeps nation, nation_code, province, city and location consistent with one
     * another. Each setter changes only its own key.
     */
    override var nation: String?
        get() {
            return _tRG(this.__v_raw, "nation", this.__v_raw.nation, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation")) {
                return
            }
            var nation = this.__v_raw.nation
            this.__v_raw.nation = value
            _tRS(this.__v_raw, "nation", nation, value)
        }
    override var nation_code: String?
        get() {
            return _tRG(this.__v_raw, "nation_code", this.__v_raw.nation_code, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation_code")) {
                return
            }
            var nation_code = this.__v_raw.nation_code
            this.__v_raw.nation_code = value
            _tRS(this.__v_raw, "nation_code", nation_code, value)
        }
    override var province: String?
        get() {
            return _tRG(this.__v_raw, "province", this.__v_raw.province, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            var province = this.__v_raw.province
            this.__v_raw.province = value
            _tRS(this.__v_raw, "province", province, value)
        }
    override var city: String?
        get() {
            return _tRG(this.__v_raw, "city", this.__v_raw.city, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            var city = this.__v_raw.city
            this.__v_raw.city = value
            _tRS(this.__v_raw, "city", city, value)
        }
    override var is_online: Number?
        get() {
            return _tRG(this.__v_raw, "is_online", this.__v_raw.is_online, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_online")) {
                return
            }
            var is_online = this.__v_raw.is_online
            this.__v_raw.is_online = value
            _tRS(this.__v_raw, "is_online", is_online, value)
        }
    /**
     * role is the last of the 27 overridden properties and follows the same order as the rest:
     * guard, save old value, write raw, call _tRS.
     */
    override var role: String?
        get() {
            return _tRG(this.__v_raw, "role", this.__v_raw.role, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("role")) {
                return
            }
            var role = this.__v_raw.role
            this.__v_raw.role = value
            _tRS(this.__v_raw, "role", role, value)
        }
}
