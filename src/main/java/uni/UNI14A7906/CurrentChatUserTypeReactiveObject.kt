/*
 * Wraps a CurrentChatUserType so that each of its five fields is read and written through the
 * reactive helpers, while the data stays in __v_raw. Every getter passes the raw object, the key,
 * the current raw value and the readonly and shallow flags to _tRG, and returns whatever _tRG
 * returns. Every setter follows the same order: check __v_canSet, capture the old raw value, store
 * the new one, then call _tRS.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The constructor arguments seed the superclass's own fields, but the overridden accessors below
 * go to __v_raw, so the wrapper always reflects the raw object rather than those copies.
 */
class CurrentChatUserTypeReactiveObject(
	__v_raw: CurrentChatUserType,
	__v_isReadonly: Boolean,
	__v_isShallow: Boolean,
	__v_skip: Boolean
) : CurrentChatUserType(__v_raw.uid, __v_raw.headimgurl, __v_raw.status, __v_raw.nickname, __v_raw.last_login_at), IUTSReactive<CurrentChatUserType> {
	override var __v_raw: CurrentChatUserType = __v_raw
	override var __v_isReadonly: Boolean = __v_isReadonly
	override var __v_isShallow: Boolean = __v_isShallow
	override var __v_skip: Boolean = __v_skip;
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	@Suppress("UNCHECKED_CAST")
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CurrentChatUserTypeReactiveObject {
		// A new wrapper is built over the same raw instance, so the copies differ only in their
		// readonly, shallow and skip flags.
		return CurrentChatUserTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip) as CurrentChatUserTypeReactiveObject
	}
	@Suppress("NAME_SHADOWING")
	override var uid: Number
		get(): Number {
			return _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
		}
		set(uid) {
			// When the key is refused, raw.uid stays as it was and _tRS is never reached.
			if (!__v_canSet("uid")) {
				return
			}
			val raw = __v_raw
			// The old value is read before the write so that _tRS receives both. For example,
			// setting uid from 5 to 7 stores 7 in raw and calls _tRS(raw, "uid", 5, 7).
			val oldValue = raw.uid
			raw.uid = uid
			_tRS<Number, Number>(raw, "uid", oldValue, uid)
		}
	@Suppress("NAME_SHADOWING")
	override var headimgurl: String
		get(): String {
			return _tRG(__v_raw, "headimgurl", __v_raw.headimgurl, __v_isReadonly, __v_isShallow)
		}
		set(headimgurl) {
			if (!__v_canSet("headimgurl")) {
				return
			}
			val raw = __v_raw
			val oldValue = raw.headimgurl
			raw.headimgurl = headimgurl
			_tRS<String, String>(raw, "headimgurl", oldValue, headimgurl)
		}
	@Suppress("NAME_SHADOWING")
	override var status: Number
		get(): Number {
			return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
		}
		set(status) {
			if (!__v_canSet("status")) {
				return
			}
			val raw = __v_raw
			val oldValue = raw.status
			raw.status = status
			_tRS<Number, Number>(raw, "status", oldValue, status)
		}
	@Suppress("NAME_SHADOWING")
	override var nickname: String
		get(): String {
			return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
		}
		set(nickname) {
			if (!__v_canSet("nickname")) {
				return
			}
			val raw = __v_raw
			val oldValue = raw.nickname
			raw.nickname = nickname
			_tRS<String, String>(raw, "nickname", oldValue, nickname)
		}
	@Suppress("NAME_SHADOWING")
	override var last_login_at: String
		get(): String {
			return _tRG(__v_raw, "last_login_at", __v_raw.last_login_at, __v_isReadonly, __v_isShallow)
		}
		set(last_login_at) {
			if (!__v_canSet("last_login_at")) {
				return
			}
			val raw = __v_raw
			val oldValue = raw.last_login_at
			raw.last_login_at = last_login_at
			_tRS<String, String>(raw, "last_login_at", oldValue, last_login_at)
		}
}
