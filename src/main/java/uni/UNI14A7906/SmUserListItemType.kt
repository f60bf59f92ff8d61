/*
 * Describes one user list entry: uid, gender, birthday, last_login_at and nickname are required
 * and marked non-null. Every other profile field is nullable and defaults to null, so an entry can
 * be built from the five required values alone.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SmUserListItemType (
	@JsonNotNull
	open var uid: Number,
	@JsonNotNull
	open var gender: Number,
	@JsonNotNull
	open var birthday: String,
	@JsonNotNull
	open var last_login_at: String,
	@JsonNotNull
	open var nickname: String,
	open var role: String? = null,
	open var feeling: String? = null,
	open var nation_code: String? = null,
	open var nation: String? = null,
	open var province: String? = null,
	open var city: String? = null,
	open var lng: Number? = null,
	open var lat: Number? = null,
	open var is_online: Number? = null,
	open var headimgurl: String? = null,
	open var height: String? = null,
	open var opposite_gender: Number? = null,
	open var opposite_role: String? = null,
	open var vip_expired_at: String? = null
) : UTSReactiveObject() {
	/**
	 * Wraps this instance in SmUserListItemTypeReactiveObject with the given flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return SmUserListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
