/*
 * Wraps a PosterListItemType so that every field read and write goes through the uni-app reactive
 * hooks instead of plain storage. The wrapped instance, __v_raw, is the single store for the data.
 * Each getter fetches the raw value and hands it to _tRG with the readonly and shallow flags. Each
 * setter asks __v_canSet, writes the raw field, then reports the old and new values to _tRS.
 * Because the class extends PosterListItemType, a wrapper can be passed wherever the plain type is
 * expected, and wrappers that share one raw object see each other's writes.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PosterListItemTypeReactiveObject : PosterListItemType, IUTSReactive<PosterListItemType> {
  /**
   * The backing object that every property below reads and writes. No code in this class reassigns
   * it after the constructor.
   */
  override var __v_raw: PosterListItemType;
  /**
   * The false defaults are always overwritten by the constructor, so the real flag values come
   * from the caller.
   */
  override var __v_isReadonly: Boolean = false;
  override var __v_isShallow: Boolean = false;
  override var __v_skip: Boolean = false;
  /**
   * The superclass needs its non-null id, created_at and type, so the raw object's current values
   * are copied into it. The overrides below do not read those copies, and later changes to the raw
   * object do not update them.
   */
  constructor(__v_raw: PosterListItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.uid, __v_raw.gender, __v_raw.nickname, __v_raw.birthday, __v_raw.created_at, __v_raw.view_count, __v_raw.content, __v_raw.type, __v_raw.medias, __v_raw.media_count, __v_raw.comment_count, __v_raw.user_role, __v_raw.theme, __v_raw.love_count, __v_raw.headimgurl, __v_raw.nation_code, __v_raw.nation, __v_raw.city, __v_raw.location, __v_raw.vip_expired_at, __v_raw.is_love, __v_raw.is_online, __v_raw.lat, __v_raw.lng) {
      this.__v_raw = __v_raw
      this.__v_isReadonly = __v_isReadonly
      this.__v_isShallow = __v_isShallow
      this.__v_skip = __v_skip
  }

  /**
   * Builds the new wrapper over the same __v_raw, not over this wrapper, so proxies never nest and
   * all data stays shared; only the three flags differ. For example, a clone made with
   * __v_isReadonly = true passes readonly = true to _tRG on reads, while writes made through the
   * original still show up in it.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterListItemTypeReactiveObject {
      return PosterListItemTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }

  /**
   * Each getter passes _tRG the raw object, the field name as a string, the raw field's current
   * value and the two flags, then returns whatever _tRG gives back. The string key must match the
   * property name, as it does in every accessor here.
   */
  override var id: Number
      get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          // When __v_canSet refuses the key, the setter returns silently: the raw field keeps its
          // value, no exception is raised and _tRS is not called.
          if (!this.__v_canSet("id")) {
              return
          }
          // The old value is read before the assignment so that _tRS receives both values. For
          // example, changing id from 5 to 7 ends in _tRS(raw, "id", 5, 7).
          val oldValue = this.__v_raw.id
          this.__v_raw.id = value
          // _tRS runs after the raw field already holds the new value. No equality check is made,
          // so assigning the same value again still calls it.
          _tRS(this.__v_raw, "id", oldValue, value)
      }
  /**
   * Nullable fields follow the same pattern, and null is stored and passed on like any other
   * value. For example, setting uid from 3 to null calls _tRS with oldValue 3 and value null.
   */
  override var uid: Number?
      get() = _tRG(this.__v_raw, "uid", this.__v_raw.uid, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("uid")) {
              return
          }
          val oldValue = this.__v_raw.uid
          this.__v_raw.uid = value
          _tRS(this.__v_raw, "uid", oldValue, value)
      }
  override var gender: Number?
      get() = _tRG(this.__v_raw, "gender", this.__v_raw.gender, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("gender")) {
              return
          }
          val oldValue = this.__v_raw.gender
          this.__v_raw.gender = value
          _tRS(this.__v_raw, "gender", oldValue, value)
      }
  override var nickname: String?
      get() = _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("nickname")) {
              return
          }
          val oldValue = this.__v_raw.nickname
          this.__v_raw.nickname = value
          _tRS(this.__v_raw, "nickname", oldValue, value)
      }
  override var birthday: String?
      get() = _tRG(this.__v_raw, "birthday", this.__v_raw.birthday, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("birthday")) {
              return
          }
          val oldValue = this.__v_raw.birthday
          this.__v_raw.birthday = value
          _tRS(this.__v_raw, "birthday", oldValue, value)
      }
  /**
   * created_at is non-null both here and in the raw type, so this setter only accepts a String and
   * cannot clear the field.
   */
  override var created_at: String
      get() = _tRG(this.__v_raw, "created_at", this.__v_raw.created_at, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("created_at")) {
              return
          }
          val oldValue = this.__v_raw.created_at
          this.__v_raw.created_at = value
          _tRS(this.__v_raw, "created_at", oldValue, value)
      }
  override var view_count: Number?
      get() = _tRG(this.__v_raw, "view_count", this.__v_raw.view_count, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("view_count")) {
              return
          }
          val oldValue = this.__v_raw.view_count
          this.__v_raw.view_count = value
          _tRS(this.__v_raw, "view_count", oldValue, value)
      }
  override var content: String?
      get() = _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("content")) {
              return
          }
          val oldValue = this.__v_raw.content
          this.__v_raw.content = value
          _tRS(this.__v_raw, "content", oldValue, value)
      }
  override var type: Number
      get() = _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("type")) {
              return
          }
          val oldValue = this.__v_raw.type
          this.__v_raw.type = value
          _tRS(this.__v_raw, "type", oldValue, value)
      }
  /**
   * Only replacing the whole array goes through this setter. Changing elements of the UTSArray the
   * getter returns does not call __v_canSet or _tRS here.
   */
  override var medias: UTSArray<PosterListItemMediasType>?
      get() = _tRG(this.__v_raw, "medias", this.__v_raw.medias, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("medias")) {
              return
          }
          val oldValue = this.__v_raw.medias
          this.__v_raw.medias = value
          _tRS(this.__v_raw, "medias", oldValue, value)
      }
  /**
   * Nothing here keeps media_count equal to the size of medias; each is stored as given by its own
   * setter.
   */
  override var media_count: Number?
      get() = _tRG(this.__v_raw, "media_count", this.__v_raw.media_count, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("media_count")) {
              return
          }
          val oldValue = this.__v_raw.media_count
          this.__v_raw.media_count = value
          _tRS(this.__v_raw, "media_count", oldValue, value)
      }
  override var comment_count: Number?
      get() = _tRG(this.__v_raw, "comment_count", this.__v_raw.comment_count, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("comment_count")) {
              return
          }
          val oldValue = this.__v_raw.comment_count
          this.__v_raw.comment_count = value
          _tRS(this.__v_raw, "comment_count", oldValue, value)
      }
  override var user_role: String?
      get() = _tRG(this.__v_raw, "user_role", this.__v_raw.user_role, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("user_role")) {
              return
          }
          val oldValue = this.__v_raw.user_role
          this.__v_raw.user_role = value
          _tRS(this.__v_raw, "user_role", oldValue, value)
      }
  override var theme: String?
      get() = _tRG(this.__v_raw, "theme", this.__v_raw.theme, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("theme")) {
              return
          }
          val oldValue = this.__v_raw.theme
          this.__v_raw.theme = value
          _tRS(this.__v_raw, "theme", oldValue, value)
      }
  override var love_count: Number?
      get() = _tRG(this.__v_raw, "love_count", this.__v_raw.love_count, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("love_count")) {
              return
          }
          val oldValue = this.__v_raw.love_count
          this.__v_raw.love_count = value
          _tRS(this.__v_raw, "love_count", oldValue, value)
      }
  override var headimgurl: String?
      get() = _tRG(this.__v_raw, "headimgurl", this.__v_raw.headimgurl, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("headimgurl")) {
              return
          }
          val oldValue = this.__v_raw.headimgurl
          this.__v_raw.headimgurl = value
          _tRS(this.__v_raw, "headimgurl", oldValue, value)
      }
  override var nation_code: String?
      get() = _tRG(this.__v_raw, "nation_code", this.__v_raw.nation_code, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("nation_code")) {
              return
          }
          val oldValue = this.__v_raw.nation_code
          this.__v_raw.nation_code = value
          _tRS(this.__v_raw, "nation_code", oldValue, value)
      }
  override var nation: String?
      get() = _tRG(this.__v_raw, "nation", this.__v_raw.nation, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("nation")) {
              return
          }
          val oldValue = this.__v_raw.nation
          this.__v_raw.nation = value
          _tRS(this.__v_raw, "nation", oldValue, value)
      }
  override var city: String?
      get() = _tRG(this.__v_raw, "city", this.__v_raw.city, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("city")) {
              return
          }
          val oldValue = this.__v_raw.city
          this.__v_raw.city = value
          _tRS(this.__v_raw, "city", oldValue, value)
      }
  override var location: String?
      get() = _tRG(this.__v_raw, "location", this.__v_raw.location, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("location")) {
              return
          }
          val oldValue = this.__v_raw.location
          this.__v_raw.location = value
          _tRS(this.__v_raw, "location", oldValue, value)
      }
  override var vip_expired_at: String?
      get() = _tRG(this.__v_raw, "vip_expired_at", this.__v_raw.vip_expired_at, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("vip_expired_at")) {
              return
          }
          val oldValue = this.__v_raw.vip_expired_at
          this.__v_raw.vip_expired_at = value
          _tRS(this.__v_raw, "vip_expired_at", oldValue, value)
      }
  override var is_love: Number?
      get() = _tRG(this.__v_raw, "is_love", this.__v_raw.is_love, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("is_love")) {
              return
          }
          val oldValue = this.__v_raw.is_love
          this.__v_raw.is_love = value
          _tRS(this.__v_raw, "is_love", oldValue, value)
      }
  override var is_online: Number?
      get() = _tRG(this.__v_raw, "is_online", this.__v_raw.is_online, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("is_online")) {
              return
          }
          val oldValue = this.__v_raw.is_online
          this.__v_raw.is_online = value
          _tRS(this.__v_raw, "is_online", oldValue, value)
      }
  /**
   * lat and lng are separate properties, so moving a point takes two setter calls, and each is
   * checked by __v_canSet and reported to _tRS on its own. If the second call is refused, the raw
   * object holds the new lat with the old lng.
   */
  override var lat: Number?
      get() = _tRG(this.__v_raw, "lat", this.__v_raw.lat, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("lat")) {
              return
          }
          val oldValue = this.__v_raw.lat
          this.__v_raw.lat = value
          _tRS(this.__v_raw, "lat", oldValue, value)
      }
  override var lng: Number?
      get() = _tRG(this.__v_raw, "lng", this.__v_raw.lng, this.__v_isReadonly, this.__v_isShallow)
      set(value) {
          if (!this.__v_canSet("lng")) {
              return
          }
          val oldValue = this.__v_raw.lng
          this.__v_raw.lng = value
          _tRS(this.__v_raw, "lng", oldValue, value)
      }
}
