/*
 * Captures the response type whose raw class name the request listener receives.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class CoinPriceListRequestARawType : TypeToken<APIResponse<UTSArray<PurchasePriceItemType>>>()
