/*
 * Reactive wrapper over a PurchaseStateType. Reads of coin_price and vip_config go to the raw
 * store through _tRG. Writes pass __v_canSet, then update the raw store, then report the old and
 * new values to _tRS. The superclass receives the raw values only to satisfy its constructor,
 * since both properties are overridden to use __v_raw.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class PurchaseStateTypeReactiveObject(
    __v_raw: PurchaseStateType,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : PurchaseStateType(__v_raw.coin_price, __v_raw.vip_config), IUTSReactive<PurchaseStateType> {
    override var __v_raw: PurchaseStateType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * init overwrites the default flag values with the constructor arguments, so the false
     * defaults never survive construction.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw, so a write through any view changes the one store.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PurchaseStateTypeReactiveObject {
        return PurchaseStateTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var coin_price: UTSArray<PurchasePriceItemType>
        get() {
            return _tRG(__v_raw, "coin_price", __v_raw.coin_price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves the raw store and its watchers untouched.
            if (!__v_canSet("coin_price")) {
                return
            }
            // Setting coin_price replaces the whole list, and oldValue keeps the previous list for
            // _tRS.
            val oldValue = __v_raw.coin_price
            __v_raw.coin_price = value
            _tRS(__v_raw, "coin_price", oldValue, value)
        }
    override var vip_config: VipConfigType?
        get() {
            return _tRG(__v_raw, "vip_config", __v_raw.vip_config, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vip_config")) {
                return
            }
            val oldValue = __v_raw.vip_config
            __v_raw.vip_config = value
            _tRS(__v_raw, "vip_config", oldValue, value)
        }
}
