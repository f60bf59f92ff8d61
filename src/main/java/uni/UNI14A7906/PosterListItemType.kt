/*
 * Holds one poster list entry as open mutable fields, most nullable and defaulting to null. id,
 * created_at and type have no default and carry @JsonNotNull, so a caller must supply them.
 * __v_create hands this instance to PosterListItemTypeReactiveObject, which then serves every
 * field through the reactive hooks.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PosterListItemType(
  @JsonNotNull
  open var id: Number,
  open var uid: Number? = null,
  open var gender: Number? = null,
  open var nickname: String? = null,
  open var birthday: String? = null,
  @JsonNotNull
  open var created_at: String,
  open var view_count: Number? = null,
  open var content: String? = null,
  @JsonNotNull
  open var type: Number,
  open var medias: UTSArray<PosterListItemMediasType>? = null,
  open var media_count: Number? = null,
  open var comment_count: Number? = null,
  open var user_role: String? = null,
  open var theme: String? = null,
  open var love_count: Number? = null,
  open var headimgurl: String? = null,
  open var nation_code: String? = null,
  open var nation: String? = null,
  open var city: String? = null,
  open var location: String? = null,
  open var vip_expired_at: String? = null,
  open var is_love: Number? = null,
  open var is_online: Number? = null,
  open var lat: Number? = null,
  open var lng: Number? = null
) : UTSReactiveObject() {
  /**
   * The three flags pass through unchanged and this object becomes the wrapper's raw store, so
   * writes made through the wrapper land here.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return PosterListItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
