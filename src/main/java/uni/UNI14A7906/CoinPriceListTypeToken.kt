/*
 * Captures UTSArray<PurchasePriceItemType> as a runtime Type for generic conversion.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

internal class CoinPriceListTypeToken: TypeToken<UTSArray<PurchasePriceItemType>>() {
}
