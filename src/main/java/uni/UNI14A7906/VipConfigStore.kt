package uni.UNI14A7906

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.wrapUTSPromise

/**
 * The VIP config (plans and privileges): the one kept in state__7 once fetched, else fetched with
 * initPurchaseVip and kept (VipConfigFetch); null when it cannot be had.
 */
fun getVipConfig(): UTSPromise<VipConfigType?> {
    // The suspend block runs VipConfigFetch, and its result becomes the promise's value.
    return wrapUTSPromise(suspend {
        VipConfigFetch().invoke()
    })
}
