/*
 * Wraps a UserLocationType so that reads of its seven properties go through _tRG and writes go
 * through _tRS, each against the object held in __v_raw. __v_clone makes another wrapper over that
 * same object with different flags, so all such wrappers share one set of values. A write first
 * asks __v_canSet and is dropped silently on refusal. Otherwise the old value is saved, the new
 * one is stored, and both are passed to _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed up fill the wrapper's inherited fields, which the overrides below never read
 * or write; nation_code and nation must be non-null here, as in the base class.
 */
@Suppress("NO_TRAILING_COMMA_IN_CLASS_FIELDS")
class UserLocationTypeReactiveObject(override var __v_raw: UserLocationType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserLocationType(
__v_raw.nation_code,
__v_raw.nation,
__v_raw.province,
__v_raw.city,
__v_raw.lat,
__v_raw.lng,
__v_raw.uid
), IUTSReactive<UserLocationType> {
    /**
     * Serialisation and both log helpers use IUTSReactive's implementation, selected explicitly
     * with super<IUTSReactive>.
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
    @Suppress("UNCHECKED_CAST")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserLocationTypeReactiveObject {
        return UserLocationTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var nation_code: String
        get() {
            return _tRG(__v_raw, "nation_code", __v_raw.nation_code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, neither __v_raw nor _tRS is touched.
            if (!__v_canSet("nation_code")) {
                return
            }
            val oldValue = __v_raw.nation_code
            __v_raw.nation_code = value;
            _tRS(__v_raw, "nation_code", oldValue, value)
        }
    override var nation: String
        get() {
            return _tRG(__v_raw, "nation", __v_raw.nation, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nation")) {
                return
            }
            val oldValue = __v_raw.nation
            __v_raw.nation = value;
            _tRS(__v_raw, "nation", oldValue, value)
        }
    override var province: String?
        get() {
            return _tRG(__v_raw, "province", __v_raw.province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            val oldValue = __v_raw.province
            __v_raw.province = value;
            _tRS(__v_raw, "province", oldValue, value)
        }
    override var city: String?
        get() {
            return _tRG(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            val oldValue = __v_raw.city
            __v_raw.city = value;
            _tRS(__v_raw, "city", oldValue, value)
        }
    /**
     * lat and lng are nullable Numbers, so clearing a coordinate is allowed; for example, setting
     * lat from 31.2 to null stores null and reports 31.2 as the old value.
     */
    override var lat: Number?
        get() {
            return _tRG(__v_raw, "lat", __v_raw.lat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lat")) {
                return
            }
            val oldValue = __v_raw.lat
            __v_raw.lat = value;
            _tRS(__v_raw, "lat", oldValue, value)
        }
    override var lng: Number?
        get() {
            return _tRG(__v_raw, "lng", __v_raw.lng, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lng")) {
                return
            }
            val oldValue = __v_raw.lng
            __v_raw.lng = value;
            _tRS(__v_raw, "lng", oldValue, value)
        }
    /**
     * uid is nullable here, unlike UserInfoType's non-null Number uid, so code that copies a uid
     * from this type into that one must handle null.
     */
    override var uid: Number?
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
}
