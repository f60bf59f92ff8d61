/*
 * Holds a member's profile. Six fields have no default and are marked @JsonNotNull, while every
 * other field defaults to null. Because it extends UTSReactiveObject, it supplies __v_create,
 * which builds a MemberInfoTypeReactiveObject around this very instance with the flags it is
 * given.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/*
 * 个人信息类型
 */
open class MemberInfoType (
	// uid
	@JsonNotNull
    open var uid: Number,
	// 用户会员号
	@JsonNotNull
    open var mask_id: String,
	// 性别
	@JsonNotNull
    open var gender: Number,
	open var headimgurl: String? = null,
	open var nickname: String? = null,
	open var birthday: String? = null,
	// 是否在线:0:离线1:在线
	@JsonNotNull
    open var is_online: Number,
	// 电话区号
	@JsonNotNull
    open var nation_code: String,
	// 国家
	@JsonNotNull
    open var nation: String,
	open var province: String? = null,
	open var city: String? = null,
	open var lat: Number? = null,
	open var lng: Number? = null,
	// 帖子数量
	open var poster_count: Number? = null,
	// 感情状况
	open var feeling: String? = null,
	// 身高
	open var height: Number? = null,
	// 自我描述
	open var self_text: String? = null,
	open var home_province: String? = null,
	open var home_city: String? = null,
	// 关注数
	open var follow_count: Number? = null,
	// 是否关注:0:没有1:已经关注
	open var is_follow: Number? = null,
	// 会员过期时间
	open var vip_expired_at: String? = null,
	open var role: String? = null
): UTSReactiveObject() {
	/**
	 * The three flags are forwarded unchanged, and the instance itself, not a copy of its fields,
	 * becomes the wrapper's first argument.
	 */
	override fun __v_create(__v_isReadonly:Boolean, __v_isShallow:Boolean, __v_skip:Boolean):UTSReactiveObject {
		return MemberInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
