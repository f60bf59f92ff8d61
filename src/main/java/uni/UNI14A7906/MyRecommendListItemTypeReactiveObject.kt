/*
 * Wraps one MyRecommendListItemType record so that every listed property is read and written
 * through the stored raw object instead of through the wrapper's own fields. Each getter passes
 * the raw object, the property's key, its current raw value and the readonly and shallow flags to
 * _tRG and returns whatever that call yields. Each setter first asks __v_canSet for the key and
 * stops at once if refused. Otherwise it saves the old raw value, writes the new one into the raw
 * object, then reports key, old and new value to _tRS. __v_clone gives a wrapper over the same raw
 * object with different flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives each field's value read from __v_raw, but every property
 * overridden below reads and writes __v_raw rather than those constructor values. The three flags
 * are mutable overrides, so they can change after construction and each later getter call sees
 * their current values.
 */
class MyRecommendListItemTypeReactiveObject(__v_raw: MyRecommendListItemType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): MyRecommendListItemType(thumbnail = __v_raw.thumbnail, nickname = __v_raw.nickname, id = __v_raw.id, rec_type = __v_raw.rec_type, headimgurl = __v_raw.headimgurl, title = __v_raw.title, price = __v_raw.price, view_count = __v_raw.view_count, lat = __v_raw.lat, lng = __v_raw.lng, nation_code = __v_raw.nation_code, nation = __v_raw.nation, city = __v_raw.city, location = __v_raw.location, is_online = __v_raw.is_online, theme = __v_raw.theme, gender = __v_raw.gender, vip_expired_at = __v_raw.vip_expired_at, love_count = __v_raw.love_count, role = __v_raw.role), IUTSReactive<MyRecommendListItemType> {
    /**
     * The one store that all accessors below use; a wrapper holds exactly one raw record for its
     * lifetime unless this property is reassigned.
     */
    override var __v_raw: MyRecommendListItemType = __v_raw
    /**
     * Passes the same __v_raw reference, not a copy, so a write through the clone changes the
     * record that this wrapper also reads, while the flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyRecommendListItemTypeReactiveObject {
        return MyRecommendListItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var thumbnail: String
        get() {
            // The raw value is passed as defaultValue and the current isReadonly and isShallow
            // flags are passed on each read, so flipping a flag affects later reads without
            // re-creating the wrapper.
            return _tRG(target = this.__v_raw, key = "thumbnail", defaultValue = this.__v_raw.thumbnail, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the setter returns silently: the raw record keeps its
            // old value and _tRS is never called, so no change is reported.
            val canSet = this.__v_canSet("thumbnail")
            if (!canSet) {
                return
            }
            // The old value must be read before the assignment below; reading it afterwards would
            // hand _tRS the new value twice. For example, thumbnail "a" set to "b" stores "a"
            // here, writes "b", then reports old "a" and new "b".
            val oldValue = this.__v_raw.thumbnail
            this.__v_raw.thumbnail = value
            // Notification comes only after the raw record already holds the new value, so code
            // reacting to _tRS reads the updated thumbnail.
            _tRS(target = this.__v_raw, key = "thumbnail", oldValue = oldValue, value = value)
        }
    override var nickname: String?
        get() {
            // Nullable properties go through the same path; a null raw value is passed as
            // defaultValue unchanged.
            return _tRG(target = this.__v_raw, key = "nickname", defaultValue = this.__v_raw.nickname, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("nickname")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.nickname
            this.__v_raw.nickname = value
            // Null is reported like any other value: setting nickname from "x" to null passes old
            // "x" and new null to _tRS.
            _tRS(target = this.__v_raw, key = "nickname", oldValue = oldValue, value = value)
        }
    override var id: Number
        get() {
            // id is a non-null Number, so the setter below cannot store null in the raw record,
            // unlike the nullable fields that follow.
            return _tRG(target = this.__v_raw, key = "id", defaultValue = this.__v_raw.id, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("id")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            // The setter performs no equality check of its own: assigning the same id again still
            // writes it and still calls _tRS with identical old and new values.
            _tRS(target = this.__v_raw, key = "id", oldValue = oldValue, value = value)
        }
    override var rec_type: String?
        get() {
            return _tRG(target = this.__v_raw, key = "rec_type", defaultValue = this.__v_raw.rec_type, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("rec_type")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.rec_type
            this.__v_raw.rec_type = value
            _tRS(target = this.__v_raw, key = "rec_type", oldValue = oldValue, value = value)
        }
    override var headimgurl: String?
        get() {
            return _tRG(target = this.__v_raw, key = "headimgurl", defaultValue = this.__v_raw.headimgurl, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("headimgurl")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.headimgurl
            this.__v_raw.headimgurl = value
            _tRS(target = this.__v_raw, key = "headimgurl", oldValue = oldValue, value = value)
        }
    override var title: String
        get() {
            return _tRG(target = this.__v_raw, key = "title", defaultValue = this.__v_raw.title, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("title")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(target = this.__v_raw, key = "title", oldValue = oldValue, value = value)
        }
    override var price: String?
        get() {
            return _tRG(target = this.__v_raw, key = "price", defaultValue = this.__v_raw.price, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("price")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(target = this.__v_raw, key = "price", oldValue = oldValue, value = value)
        }
    override var view_count: Number?
        get() {
            // view_count follows the same read path; whether the value is wrapped further depends
            // on what _tRG does with the isShallow flag.
            return _tRG(target = this.__v_raw, key = "view_count", defaultValue = this.__v_raw.view_count, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("view_count")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.view_count
            this.__v_raw.view_count = value
            _tRS(target = this.__v_raw, key = "view_count", oldValue = oldValue, value = value)
        }
    override var lat: Number?
        get() {
            // lat and lng are separate properties, so updating both means two __v_canSet checks,
            // two writes and two separate _tRS reports, one per key.
            return _tRG(target = this.__v_raw, key = "lat", defaultValue = this.__v_raw.lat, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("lat")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.lat
            this.__v_raw.lat = value
            _tRS(target = this.__v_raw, key = "lat", oldValue = oldValue, value = value)
        }
    override var lng: Number?
        get() {
            return _tRG(target = this.__v_raw, key = "lng", defaultValue = this.__v_raw.lng, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("lng")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.lng
            this.__v_raw.lng = value
            _tRS(target = this.__v_raw, key = "lng", oldValue = oldValue, value = value)
        }
    override var nation_code: Number?
        get() {
            return _tRG(target = this.__v_raw, key = "nation_code", defaultValue = this.__v_raw.nation_code, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("nation_code")
            if (!canSet) {
                return
            }
            // The key string in each accessor must match the property it guards; a mismatched key
            // would check permission and report changes under another field's name.
            val oldValue = this.__v_raw.nation_code
            this.__v_raw.nation_code = value
            _tRS(target = this.__v_raw, key = "nation_code", oldValue = oldValue, value = value)
        }
    override var nation: Number?
        get() {
            return _tRG(target = this.__v_raw, key = "nation", defaultValue = this.__v_raw.nation, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("nation")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.nation
            this.__v_raw.nation = value
            _tRS(target = this.__v_raw, key = "nation", oldValue = oldValue, value = value)
        }
    override var city: Number?
        get() {
            return _tRG(target = this.__v_raw, key = "city", defaultValue = this.__v_raw.city, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("city")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.city
            this.__v_raw.city = value
            _tRS(target = this.__v_raw, key = "city", oldValue = oldValue, value = value)
        }
    override var location: String?
        get() {
            return _tRG(target = this.__v_raw, key = "location", defaultValue = this.__v_raw.location, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("location")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.location
            this.__v_raw.location = value
            _tRS(target = this.__v_raw, key = "location", oldValue = oldValue, value = value)
        }
    override var is_online: Number?
        get() {
            return _tRG(target = this.__v_raw, key = "is_online", defaultValue = this.__v_raw.is_online, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("is_online")
            if (!canSet) {
                return
            }
            // is_online is a nullable Number, so setting null both clears the raw field and
            // reports the old number alongside null.
            val oldValue = this.__v_raw.is_online
            this.__v_raw.is_online = value
            _tRS(target = this.__v_raw, key = "is_online", oldValue = oldValue, value = value)
        }
    override var theme: String?
        get() {
            return _tRG(target = this.__v_raw, key = "theme", defaultValue = this.__v_raw.theme, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("theme")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.theme
            this.__v_raw.theme = value
            _tRS(target = this.__v_raw, key = "theme", oldValue = oldValue, value = value)
        }
    override var gender: Number?
        get() {
            return _tRG(target = this.__v_raw, key = "gender", defaultValue = this.__v_raw.gender, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("gender")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.gender
            this.__v_raw.gender = value
            _tRS(target = this.__v_raw, key = "gender", oldValue = oldValue, value = value)
        }
    override var vip_expired_at: String?
        get() {
            return _tRG(target = this.__v_raw, key = "vip_expired_at", defaultValue = this.__v_raw.vip_expired_at, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("vip_expired_at")
            if (!canSet) {
                return
            }
            // vip_expired_at is held as a plain string; the wrapper neither parses nor checks it
            // and writes whatever text it receives.
            val oldValue = this.__v_raw.vip_expired_at
            this.__v_raw.vip_expired_at = value
            _tRS(target = this.__v_raw, key = "vip_expired_at", oldValue = oldValue, value = value)
        }
    override var love_count: Number?
        get() {
            return _tRG(target = this.__v_raw, key = "love_count", defaultValue = this.__v_raw.love_count, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("love_count")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.love_count
            this.__v_raw.love_count = value
            _tRS(target = this.__v_raw, key = "love_count", oldValue = oldValue, value = value)
        }
    override var role: String?
        get() {
            // role is the last field forwarded to the superclass constructor, and like every other
            // property here it is read from __v_raw rather than from that constructor value.
            return _tRG(target = this.__v_raw, key = "role", defaultValue = this.__v_raw.role, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            val canSet = this.__v_canSet("role")
            if (!canSet) {
                return
            }
            val oldValue = this.__v_raw.role
            this.__v_raw.role = value
            // As with every setter here, this is the final step; nothing after it in the setter
            // touches the raw record or the flags.
            _tRS(target = this.__v_raw, key = "role", oldValue = oldValue, value = value)
        }
}
