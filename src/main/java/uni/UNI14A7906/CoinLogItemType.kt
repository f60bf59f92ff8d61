/*
 * Holds one coin log record as an object that can be made reactive; __v_create wraps this instance
 * as the raw target of a CoinLogItemTypeReactiveObject with the given flags.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CoinLogItemType(
  @JsonNotNull
  open var relative: Number,
  @JsonNotNull
  open var created_at: String,
  @JsonNotNull
  open var direction: Number,
  @JsonNotNull
  open var id: Number,
  @JsonNotNull
  open var amount: Number
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CoinLogItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
