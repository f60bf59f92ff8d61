/*
 * Gives a CoinLogItemType the same reactive wrapper as the city user list item. Reads go through
 * _tRG with the raw value and the flags. Writes go to __v_raw only after __v_canSet allows the
 * key, and are then reported to _tRS with the old and new value.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * All five accessors are overridden, so the inherited fields filled from the constructor arguments
 * are never used after construction.
 */
class CoinLogItemTypeReactiveObject(
  override var __v_raw: CoinLogItemType,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : CoinLogItemType(__v_raw.relative, __v_raw.created_at, __v_raw.direction, __v_raw.id, __v_raw.amount), IUTSReactive<CoinLogItemType> {
  /**
   * The clone shares __v_raw with the original wrapper, so changes made through either one are
   * seen by both.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CoinLogItemTypeReactiveObject {
    return CoinLogItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  override var relative: Number
    get() = _tRG(__v_raw, "relative", __v_raw.relative, __v_isReadonly, __v_isShallow)
    set(value) {
      // A refused key leaves the raw value unchanged and skips the _tRS call.
      if (!__v_canSet("relative")) {
        return
      }
      // The old value is captured before the write so that _tRS receives both the previous and the
      // new value.
      val oldValue = __v_raw.relative
      __v_raw.relative = value
      _tRS(__v_raw, "relative", oldValue, value)
    }
  override var created_at: String
    get() = _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("created_at")) {
        return
      }
      val oldValue = __v_raw.created_at
      __v_raw.created_at = value
      _tRS(__v_raw, "created_at", oldValue, value)
    }
  override var direction: Number
    get() = _tRG(__v_raw, "direction", __v_raw.direction, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("direction")) {
        return
      }
      val oldValue = __v_raw.direction
      __v_raw.direction = value
      _tRS(__v_raw, "direction", oldValue, value)
    }
  override var id: Number
    get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("id")) {
        return
      }
      val oldValue = __v_raw.id
      __v_raw.id = value
      _tRS(__v_raw, "id", oldValue, value)
    }
  override var amount: Number
    get() = _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("amount")) {
        return
      }
      val oldValue = __v_raw.amount
      __v_raw.amount = value
      _tRS(__v_raw, "amount", oldValue, value)
    }
}
