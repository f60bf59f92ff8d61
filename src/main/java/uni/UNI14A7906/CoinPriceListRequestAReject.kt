/*
 * Turns a request failure into an XAllResponse with no success part and passes it to resolve, so
 * failures never reject.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class CoinPriceListRequestAReject(private val resolve: (XAllResponse<APIResponse<UTSArray<PurchasePriceItemType>>>) -> Unit) : (RequestFail) -> Unit {
    override operator fun invoke(error: RequestFail){
        resolve(XAllResponse(null, error))
    }
}
