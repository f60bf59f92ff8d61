/*
 * Wraps a LoveUserItemType so that its seven fields are read and written through the stored raw
 * object, not through the values the superclass constructor received. Every getter passes the raw
 * field, with the readonly and shallow flags, to _tRG. Every setter first asks __v_canSet, then
 * writes the raw field, then hands the key with the old and new values to _tRS. __v_clone builds
 * another wrapper over the same raw object with different flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass is filled from the raw object's current values only to satisfy its constructor;
 * none of the overrides below reads those inherited fields.
 */
class LoveUserItemTypeReactiveObject(__v_raw: LoveUserItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):LoveUserItemType(__v_raw.gender, __v_raw.nickname, __v_raw.birthday, __v_raw.uid, __v_raw.headimgurl, __v_raw.is_read, __v_raw.role), IUTSReactive<LoveUserItemType> {
	override var __v_raw: LoveUserItemType = __v_raw
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_skip: Boolean = __v_skip
	/**
	 * The raw reference is passed on rather than copied, so writes made through the clone also
	 * appear through this wrapper.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):LoveUserItemTypeReactiveObject {
		return LoveUserItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var gender: Number
		get() {
			return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			// When the key is refused, the write is dropped silently: no exception is thrown, the
			// raw field keeps its value, and _tRS is not called.
			if (!__v_canSet("gender")) {
				return
			}
			// The old value must be captured before the assignment; reading it afterwards would
			// pass the new value to _tRS twice.
			val oldValue = __v_raw.gender
			__v_raw.gender = value
			_tRS(__v_raw, "gender", oldValue, value)
		}
	/**
	 * Nullable fields follow the same pattern, and null is written through like any other value.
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
			__v_raw.nickname = value
			_tRS(__v_raw, "nickname", oldValue, value)
		}
	override var birthday: String
		get() {
			return _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("birthday")) {
				return
			}
			val oldValue = __v_raw.birthday
			__v_raw.birthday = value
			_tRS(__v_raw, "birthday", oldValue, value)
		}
	override var uid: Number
		get() {
			return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("uid")) {
				return
			}
			val oldValue = __v_raw.uid
			__v_raw.uid = value
			_tRS(__v_raw, "uid", oldValue, value)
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
	override var is_read: Number?
		get() {
			return _tRG(__v_raw, "is_read", __v_raw.is_read, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("is_read")) {
				return
			}
			val oldValue = __v_raw.is_read
			__v_raw.is_read = value
			_tRS(__v_raw, "is_read", oldValue, value)
		}
	override var role: String?
		get() {
			return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("role")) {
				return
			}
			val oldValue = __v_raw.role
			__v_raw.role = value
			_tRS(__v_raw, "role", oldValue, value)
		}
}
