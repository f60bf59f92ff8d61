/*
 * Describes one user entry. It has a required gender, birthday and uid, plus an optional nickname,
 * headimgurl, is_read and role, and it can produce a reactive wrapper of itself.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LoveUserItemType : UTSReactiveObject {

	@JsonNotNull
	open var gender: Number = 0;

	open var nickname: String? = null;

	@JsonNotNull
	open var birthday: String = "";

	@JsonNotNull
	open var uid: Number = 0;

	open var headimgurl: String? = null;

	open var is_read: Number? = null;

	open var role: String? = null;

	/**
	 * Optional fields default to null, so callers need to pass only the three required values, by
	 * name.
	 */
	constructor(gender: Number, nickname: String? = null, birthday: String, uid: Number, headimgurl: String? = null, is_read: Number? = null, role: String? = null){
		this.gender = gender
		this.nickname = nickname
		this.birthday = birthday
		this.uid = uid
		this.headimgurl = headimgurl
		this.is_read = is_read
		this.role = role
	}
	/**
	 * Wraps this instance with the given flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return LoveUserItemTypeReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
	}
}
