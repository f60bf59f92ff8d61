package uni.UNI14A7906

import io.dcloud.uts.UTSArray

/**
 * The purchase store: the coin price list (coinPriceList) shown by coin-recharge, and the VIP
 * config (plans and privileges) kept once fetched by VipConfigFetch. Reactive, so a page reading
 * state__7.coin_price re-renders when setCoinPrice stores a new list.
 */
val state__7: PurchaseStateType = PurchaseStateType(coin_price = UTSArray()).__v_create(false, false, false) as PurchaseStateType

/**
 * Stores the coin price list.
 */
fun setCoinPrice(list: UTSArray<PurchasePriceItemType>) {
    // Assigning through state__7 rather than the raw object runs the reactive setter, so pages
    // reading coin_price update.
    state__7.coin_price = list
}

/**
 * Stores the VIP config, so later VipConfigFetch calls answer it without a request.
 */
fun setVipConfig(config: VipConfigType?) {
    // Passing null clears the stored config.
    state__7.vip_config = config
}
