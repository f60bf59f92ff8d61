/*
 * Wraps a successful request in an XAllResponse with a null error and hands it to the captured
 * resolve callback, matching the failure path's shape.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class CoinPriceListRequestAResolve(private val resolve: (XAllResponse<APIResponse<UTSArray<PurchasePriceItemType>>>) -> Unit) : (RequestSuccess<APIResponse<UTSArray<PurchasePriceItemType>>>) -> Unit {
    override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<PurchasePriceItemType>>>){
        resolve(XAllResponse(response, null))
    }
}
