/*
 * Captures the generic response type given to the request listener.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class CoinPriceListRequestAResponseType : TypeToken<APIResponse<UTSArray<PurchasePriceItemType>>>()
