/*
 * Starts one network request for a message list and reports the outcome through resolve. It copies
 * the connection fields of XOptions into RequestOptions. It then wires success and failure
 * handlers that both wrap the result in an XAllResponse, plus a completion handler that removes
 * the stored task. When an xId is present, the running task is stored under it with setTask, so it
 * can be reached while the request is in flight.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class ServerMessageRequest(private val config: XOptions) : ((XAllResponse<APIResponse<UTSArray<MessageItemType__1>>>) -> Unit, (Any?) -> Unit) -> Unit {
    override operator fun invoke(resolve: (response: XAllResponse<APIResponse<UTSArray<MessageItemType__1>>>) -> Unit, reject: (error: Any?) -> Unit): Unit {
        // Success and failure both go to resolve: a failure arrives as an XAllResponse whose
        // success part is null, so callers must inspect which side is set.
        val options: RequestOptions<APIResponse<UTSArray<MessageItemType__1>>> = RequestOptions<APIResponse<UTSArray<MessageItemType__1>>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = ServerMessageRequestSuccess(resolve), fail = ServerMessageRequestFail(resolve), complete = ServerMessageRequestCancel(config));
        // The two type tokens supply the full generic response type and the raw class name, which
        // the listener needs to deserialize the body.
        val listener = RequestNetworkListener(options, ServerMessageRequestResponseType().type, ServerMessageRequestRawType().rawType.name);
        val requestTask = NetworkManager.getInstance().request<APIResponse<UTSArray<MessageItemType__1>>>(options, listener);
        // Without an xId, no task is stored, and the completion handler likewise has nothing to
        // delete.
        if (config.xId != null) {
            setTask(config.xId, requestTask);
        }
    }
}
