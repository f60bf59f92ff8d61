/*
 * Carries a chat user's uid, headimgurl, status, nickname and last_login_at, none of them
 * nullable. __v_create wraps this same instance in a CurrentChatUserTypeReactiveObject with the
 * requested readonly, shallow and skip flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST")
open class CurrentChatUserType(
	@JsonNotNull
	open var uid: Number,
	@JsonNotNull
	open var headimgurl: String,
	@JsonNotNull
	open var status: Number,
	@JsonNotNull
	open var nickname: String,
	@JsonNotNull
	open var last_login_at: String
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CurrentChatUserTypeReactiveObject(this as CurrentChatUserType, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
