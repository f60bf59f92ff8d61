/*
 * Holds the data of one recommend list item, where id and title are required and every other field
 * is nullable with a null default. __v_create wraps the instance in
 * RecommendListItemTypeReactiveObject and passes itself as the raw object.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RecommendListItemType (
  // 头像
  open var headimgurl: String? = null,
  @JsonNotNull
  open var id: Number,
  open var rec_type: String? = null,
  // 昵称
  open var nickname: String? = null,
  // 标题
  @JsonNotNull
  open var title: String,
  // 封面
  open var thumbnail: String? = null,
  // 点赞数
  open var love_count: Number? = null,
  // 浏览
  open var view_count: Number? = null,
  // 纬度
  open var lat: Number? = null,
  // 经度
  open var lng: Number? = null,
  // 国家码
  open var nation_code: Number? = null,
  // 国家
  open var nation: Number? = null,
  // 城市
  open var city: Number? = null,
  // 地址信息
  open var location: String? = null,
  // 是否在线
  open var is_online: Number? = null,
  // 主题
  open var theme: String? = null,
  // 性别
  open var gender: Number? = null,
  // VIP 到期时间
  open var vip_expired_at: String? = null,
  // 角色
  open var role: String? = null
) : UTSReactiveObject() {
  /**
   * Returns a new wrapper on each call; the wrapper reads and writes through to this instance, so
   * this object stays the single store of the values.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return RecommendListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
