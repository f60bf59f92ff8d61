/*
 * Captures the bare item array type, without the APIResponse wrapper.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class CoinPriceListResponseType : TypeToken<UTSArray<PurchasePriceItemType>>()
