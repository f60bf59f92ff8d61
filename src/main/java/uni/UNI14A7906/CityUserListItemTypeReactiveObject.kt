/*
 * Wraps a CityUserListItemType so that each field read and write goes through the uni-app
 * reactivity helpers rather than the wrapper's own storage. Each getter passes the raw object's
 * current value and the readonly and shallow flags to _tRG, and returns its result. Each setter
 * checks __v_canSet, writes to __v_raw, and then reports the key with its old and new value to
 * _tRS. The wrapped object is the only place the data lives, so several wrappers over one raw
 * object stay in step.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the superclass constructor fill inherited backing fields. The overriding
 * accessors below never read or write those fields, so they keep their construction-time values.
 */
class CityUserListItemTypeReactiveObject(
  override var __v_raw: CityUserListItemType,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : CityUserListItemType(__v_raw.nickname, __v_raw.birthday, __v_raw.uid, __v_raw.headimgurl, __v_raw.gender, __v_raw.is_online, __v_raw.role, __v_raw.lat, __v_raw.lng, __v_raw.feeling, __v_raw.vip_expired_at), IUTSReactive<CityUserListItemType> {
  /**
   * Returns a new wrapper over the same __v_raw with other flags. For example, it can give a
   * readonly view of an object that another wrapper can still change; the data is shared, not
   * copied.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CityUserListItemTypeReactiveObject {
    return CityUserListItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  override var nickname: String
    get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
    set(value) {
      // When __v_canSet rejects the key, the write is dropped silently: the raw object keeps its
      // value and _tRS is not called.
      if (!__v_canSet("nickname")) {
        return
      }
      // The old value is read before the assignment so that _tRS gets both values. _tRS runs after
      // the write, so it sees the raw object already updated. Every setter below follows this
      // order.
      val oldValue = __v_raw.nickname
      __v_raw.nickname = value
      _tRS(__v_raw, "nickname", oldValue, value)
    }
  override var birthday: String
    get() = _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("birthday")) {
        return
      }
      val oldValue = __v_raw.birthday
      __v_raw.birthday = value
      _tRS(__v_raw, "birthday", oldValue, value)
    }
  override var uid: Number
    get() = _tRG(__v_raw, "uid", __v_raw.uid, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("uid")) {
        return
      }
      val oldValue = __v_raw.uid
      __v_raw.uid = value
      _tRS(__v_raw, "uid", oldValue, value)
    }
  override var headimgurl: String
    get() = _tRG(__v_raw, "headimgurl", __v_raw.headimgurl, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("headimgurl")) {
        return
      }
      val oldValue = __v_raw.headimgurl
      __v_raw.headimgurl = value
      _tRS(__v_raw, "headimgurl", oldValue, value)
    }
  override var gender: Number
    get() = _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("gender")) {
        return
      }
      val oldValue = __v_raw.gender
      __v_raw.gender = value
      _tRS(__v_raw, "gender", oldValue, value)
    }
  override var is_online: Number
    get() = _tRG(__v_raw, "is_online", __v_raw.is_online, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("is_online")) {
        return
      }
      val oldValue = __v_raw.is_online
      __v_raw.is_online = value
      _tRS(__v_raw, "is_online", oldValue, value)
    }
  /**
   * The nullable fields take the same path; a null value is passed to _tRG and _tRS like any other
   * value.
   */
  override var role: String?
    get() = _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("role")) {
        return
      }
      val oldValue = __v_raw.role
      __v_raw.role = value
      _tRS(__v_raw, "role", oldValue, value)
    }
  override var lat: Number?
    get() = _tRG(__v_raw, "lat", __v_raw.lat, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("lat")) {
        return
      }
      val oldValue = __v_raw.lat
      __v_raw.lat = value
      _tRS(__v_raw, "lat", oldValue, value)
    }
  override var lng: Number?
    get() = _tRG(__v_raw, "lng", __v_raw.lng, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("lng")) {
        return
      }
      val oldValue = __v_raw.lng
      __v_raw.lng = value
      _tRS(__v_raw, "lng", oldValue, value)
    }
  override var feeling: String?
    get() = _tRG(__v_raw, "feeling", __v_raw.feeling, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("feeling")) {
        return
      }
      val oldValue = __v_raw.feeling
      __v_raw.feeling = value
      _tRS(__v_raw, "feeling", oldValue, value)
    }
  override var vip_expired_at: String?
    get() = _tRG(__v_raw, "vip_expired_at", __v_raw.vip_expired_at, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("vip_expired_at")) {
        return
      }
      val oldValue = __v_raw.vip_expired_at
      __v_raw.vip_expired_at = value
      _tRS(__v_raw, "vip_expired_at", oldValue, value)
    }
}
