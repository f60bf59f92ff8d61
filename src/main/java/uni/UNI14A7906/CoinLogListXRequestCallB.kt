/*
 * Sends the coin log list request built from an XOptions and reports the result only through
 * resolve. Both success and failure become an XAllResponse with either the response or the error
 * set. The task is kept under xId while it runs and is deleted by the complete callback.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class CoinLogListXRequestCallB(private val config: XOptions) : (
    (XAllResponse<APIResponse<UTSArray<CoinLogItemType>>>) -> Unit,
    (Any) -> Unit
) -> Unit {
    override fun invoke(
        resolve: (XAllResponse<APIResponse<UTSArray<CoinLogItemType>>>) -> Unit,
        _reject: (Any) -> Unit
    ) {
        // Copies only the transport settings from config; xId is not part of the request and is
        // used after it starts.
        val options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = CoinLogListXRequestCallBSuccess(resolve),
            fail = CoinLogListXRequestCallBFail(resolve),
            complete = CoinLogListXRequestCallBDelTask(config)
        )
        // Full response type and its raw class name, used to parse the response body
        val rawType = CoinLogListXRequestCallBResponseType().type
        val dTptype = CoinLogListXRequestCallBRawType().rawType.name
        val task = NetworkManager.instance.request(options, RequestNetworkListener(options, rawType, dTptype))
        // The task is stored only for a non-null xId, the same condition the complete callback
        // checks before deleting it.
        if (null != config.xId) {
            setTask(config.xId as String, task)
        }
    }
}
