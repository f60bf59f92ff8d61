/*
 * Treats a coin price list response as successful only when its errCode equals 200 numerically.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object CoinPriceListSuccessCheck : Function1<APIResponse<UTSArray<PurchasePriceItemType>>, Boolean> {
    override operator fun invoke(response: APIResponse<UTSArray<PurchasePriceItemType>>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
