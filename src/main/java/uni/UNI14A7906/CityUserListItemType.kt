/*
 * Holds one entry of a city user list as an object that can be made reactive: the plain instance
 * keeps the data, and __v_create wraps it as the raw target of a
 * CityUserListItemTypeReactiveObject.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CityUserListItemType(
  @JsonNotNull
  open var nickname: String,
  @JsonNotNull
  open var birthday: String,
  @JsonNotNull
  open var uid: Number,
  @JsonNotNull
  open var headimgurl: String,
  @JsonNotNull
  open var gender: Number,
  @JsonNotNull
  open var is_online: Number,
  open var role: String? = null,
  open var lat: Number? = null,
  open var lng: Number? = null,
  open var feeling: String? = null,
  open var vip_expired_at: String? = null
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CityUserListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
