/*
 * Gives RecommendListItemType a reactive view: each of its nineteen properties is overridden so
 * reads and writes go to the wrapped __v_raw object instead of the wrapper's own fields. A read
 * hands the raw object, property name, current raw value and the readonly and shallow flags to
 * _tRG and returns its result. A write first asks __v_canSet and returns silently if refused;
 * otherwise it saves the old raw value, stores the new one on __v_raw and passes both to _tRS.
 * __v_clone makes another wrapper over the same raw object with different flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass call copies __v_raw's current values only because RecommendListItemType requires
 * its parameters, including the non-defaulted id and title; the overridden accessors below never
 * read those copies. The argument order must follow RecommendListItemType's constructor exactly,
 * since neighbouring parameters often share a type and a swap would still compile.
 */
internal class RecommendListItemTypeReactiveObject(__v_raw: RecommendListItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RecommendListItemType(__v_raw.headimgurl, __v_raw.id, __v_raw.rec_type, __v_raw.nickname, __v_raw.title, __v_raw.thumbnail, __v_raw.love_count, __v_raw.view_count, __v_raw.lat, __v_raw.lng, __v_raw.nation_code, __v_raw.nation, __v_raw.city, __v_raw.location, __v_raw.is_online, __v_raw.theme, __v_raw.gender, __v_raw.vip_expired_at, __v_raw.role), IUTSReactive<RecommendListItemType> {
    /**
     * Every accessor reads this field afresh, so assigning a different object here makes all
     * properties reflect that object from then on.
     */
    override var __v_raw: RecommendListItemType = __v_raw
    /**
     * Set from the constructor; the readonly and shallow flags are forwarded to _tRG on every
     * read.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Shares this.__v_raw rather than copying it, so a write through one wrapper lands on the
     * object the other reads. For example, after setting title to "A" here, the clone's getter
     * hands "A" to _tRG.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RecommendListItemTypeReactiveObject {
        return RecommendListItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below repeats this getter and setter pattern, with only the key string
     * changing. The key passed to _tRG, __v_canSet and _tRS must match the property name, or the
     * hooks receive the wrong key.
     */
    override var headimgurl: String?
        get() {
            return _tRG(this.__v_raw, "headimgurl", this.__v_raw.headimgurl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the write is dropped without error: __v_raw keeps its
            // value and _tRS is not called.
            if (!__v_canSet("headimgurl")) {
                return
            }
            // Read before the assignment; reading it afterwards would hand _tRS the new value as
            // both old and new.
            val oldValue = this.__v_raw.headimgurl
            this.__v_raw.headimgurl = value
            _tRS(this.__v_raw, "headimgurl", oldValue, value)
        }
    /**
     * A non-null Number, so the setter cannot be given null; the value is stored as given, integer
     * or floating point.
     */
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var rec_type: String?
        get() {
            return _tRG(this.__v_raw, "rec_type", this.__v_raw.rec_type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rec_type")) {
                return
            }
            val oldValue = this.__v_raw.rec_type
            this.__v_raw.rec_type = value
            _tRS(this.__v_raw, "rec_type", oldValue, value)
        }
    override var nickname: String?
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = this.__v_raw.nickname
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", oldValue, value)
        }
    /**
     * Like id, title is non-null. The nullable properties accept null and store it on __v_raw like
     * any other value, passing null to _tRS as the new value.
     */
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var thumbnail: String?
        get() {
            return _tRG(this.__v_raw, "thumbnail", this.__v_raw.thumbnail, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumbnail")) {
                return
            }
            val oldValue = this.__v_raw.thumbnail
            this.__v_raw.thumbnail = value
            _tRS(this.__v_raw, "thumbnail", oldValue, value)
        }
    override var love_count: Number?
        get() {
            return _tRG(this.__v_raw, "love_count", this.__v_raw.love_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("love_count")) {
                return
            }
            val oldValue = this.__v_raw.love_count
            this.__v_raw.love_count = value
            _tRS(this.__v_raw, "love_count", oldValue, value)
        }
    override var view_count: Number?
        get() {
            return _tRG(this.__v_raw, "view_count", this.__v_raw.view_count, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("view_count")) {
                return
            }
            val oldValue = this.__v_raw.view_count
            this.__v_raw.view_count = value
            _tRS(this.__v_raw, "view_count", oldValue, value)
        }
    /**
     * lat and lng are separate properties, so moving a position takes two setter calls, each with
     * its own __v_canSet check and _tRS call.
     */
    override var lat: Number?
        get() {
            return _tRG(this.__v_raw, "lat", this.__v_raw.lat, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lat")) {
                return
            }
            val oldValue = this.__v_raw.lat
            this.__v_raw.lat = value
            _tRS(this.__v_raw, "lat", oldValue, value)
        }
    override var lng: Number?
        get() {
            return _tRG(this.__v_raw, "lng", this.__v_raw.lng, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lng")) {
                return
            }
            val oldValue = this.__v_raw.lng
            this.__v_raw.lng = value
            _tRS(this.__v_raw, "lng", oldValue, value)
        }
    /**
     * nation_code, nation and city each carry their own key, so changing one reports only that key
     * to _tRS.
     */
    override var nation_code: Number?
        get() {
            return _tRG(this.__v_raw, "nation_code", this.__v_raw.nation_code, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation_code")) {
                return
            }
            val oldValue = this.__v_raw.nation_code
            this.__v_raw.nation_code = value
            _tRS(this.__v_raw, "nation_code", oldValue, value)
        }
    override var nation: Number?
        get() {
            return _tRG(this.__v_raw, "nation", this.__v_raw.nation, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation")) {
                return
            }
            val oldValue = this.__v_raw.nation
            this.__v_raw.nation = value
            _tRS(this.__v_raw, "nation", oldValue, value)
        }
    override var city: Number?
        get() {
            return _tRG(this.__v_raw, "city", this.__v_raw.city, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = this.__v_raw.city
            this.__v_raw.city = value
            _tRS(this.__v_raw, "city", oldValue, value)
        }
    override var location: String?
        get() {
            return _tRG(this.__v_raw, "location", this.__v_raw.location, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("location")) {
                return
            }
            val oldValue = this.__v_raw.location
            this.__v_raw.location = value
            _tRS(this.__v_raw, "location", oldValue, value)
        }
    /**
     * is_online is stored exactly as assigned; the wrapper does no conversion, so null and 0
     * remain distinct.
     */
    override var is_online: Number?
        get() {
            return _tRG(this.__v_raw, "is_online", this.__v_raw.is_online, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("is_online")) {
                return
            }
            val oldValue = this.__v_raw.is_online
            this.__v_raw.is_online = value
            _tRS(this.__v_raw, "is_online", oldValue, value)
        }
    override var theme: String?
        get() {
            return _tRG(this.__v_raw, "theme", this.__v_raw.theme, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("theme")) {
                return
            }
            val oldValue = this.__v_raw.theme
            this.__v_raw.theme = value
            _tRS(this.__v_raw, "theme", oldValue, value)
        }
    override var gender: Number?
        get() {
            return _tRG(this.__v_raw, "gender", this.__v_raw.gender, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = this.__v_raw.gender
            this.__v_raw.gender = value
            _tRS(this.__v_raw, "gender", oldValue, value)
        }
    /**
     * Kept as a String; the wrapper neither parses nor checks it.
     */
    override var vip_expired_at: String?
        get() {
            return _tRG(this.__v_raw, "vip_expired_at", this.__v_raw.vip_expired_at, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_expired_at")) {
                return
            }
            val oldValue = this.__v_raw.vip_expired_at
            this.__v_raw.vip_expired_at = value
            _tRS(this.__v_raw, "vip_expired_at", oldValue, value)
        }
    /**
     * role is the last parameter of RecommendListItemType. A new property added there needs a
     * matching argument in the superclass call above and an override like this one. Without these,
     * reads and writes on the wrapper use its own copy and bypass __v_raw and the hooks.
     */
    override var role: String?
        get() {
            return _tRG(this.__v_raw, "role", this.__v_raw.role, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("role")) {
                return
            }
            val oldValue = this.__v_raw.role
            this.__v_raw.role = value
            _tRS(this.__v_raw, "role", oldValue, value)
        }
}
