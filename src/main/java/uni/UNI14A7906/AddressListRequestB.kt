/*
 * Works the same as AddressListRequestA but is a named function rather than a function value. It
 * maps XOptions onto RequestOptions, sends the request and routes both success and failure to
 * resolve. The task is stored under xId and released by the complete callback.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

fun addressListRequestB (config: XOptions): (resolve: (response: XAllResponse<APIResponse<UTSArray<AddressListItemType>>>) -> Unit, _reject: (error: Any) -> Unit) -> Unit {
    return fun(resolve: (response: XAllResponse<APIResponse<UTSArray<AddressListItemType>>>) -> Unit, _reject: (error: Any) -> Unit): Unit {
        val options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = AddressListRequestBSuccess(resolve),
            fail = AddressListRequestBFail(resolve),
            complete = AddressListRequestBDelete(config)
        )
        // Both the generic type and the raw class name go to RequestNetworkListener, which uses
        // them to decode the response body.
        val neededGenericType = AddressListRequestBResponseType().getType()
        val typeName = AddressListRequestBRawType().getRawType().getName()
        val task = NetworkManager.getInstance().request<APIResponse<UTSArray<AddressListItemType>>>(options, RequestNetworkListener<APIResponse<UTSArray<AddressListItemType>>>(options, neededGenericType, typeName))
        // Without an xId no task is stored, and the delete callback skips it for the same reason.
        if (config.xId != null) {
            setTask(config.xId, task)
        }
    }
}
