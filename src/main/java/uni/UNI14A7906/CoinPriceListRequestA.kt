/*
 * Starts one coin price list request and reports both outcomes through resolve, never through the
 * reject argument. Success and failure each wrap their result in an XAllResponse, and the complete
 * callback removes the task stored under xId.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class CoinPriceListRequestA(private val config: XOptions) : ((XAllResponse<APIResponse<UTSArray<PurchasePriceItemType>>>) -> Unit, (Any?) -> Unit) -> Unit {
    override operator fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<PurchasePriceItemType>>>) -> Unit, _reject: (Any?) -> Unit){
        val onSuccess = CoinPriceListRequestAResolve(resolve)
        val onFail = CoinPriceListRequestAReject(resolve)
        val onCancel = CoinPriceListRequestACancel(config)
        val options = RequestOptions<APIResponse<UTSArray<PurchasePriceItemType>>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSuccess, fail = onFail, complete = onCancel)
        // The listener gets the full generic response type and its raw class name, both taken from
        // new type tokens for decoding.
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, CoinPriceListRequestAResponseType().type, CoinPriceListRequestARawType().rawType.name))
        // Keep the running task so it can be looked up by its id.
        if (config.xId != null) {
            setTask(config.xId!!, task)
        }
    }
}
