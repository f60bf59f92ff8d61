/*
 * Builds a curried request: given XOptions, it returns an executor taking resolve and reject that
 * sends a network request for APIResponse<Boolean>. Success and failure both reach resolve through
 * wrapper objects, and completion runs RequestStarterB's onAbort. The returned task is stored with
 * setTask when config.xId is set.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

val requestB: (config: XOptions) -> (resolve: (s: XAllResponse<APIResponse<Boolean>>) -> Unit, reject: (e: Any) -> Unit) -> Unit = { config ->
    fun (resolve: (s: XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (e: Any) -> Unit) {
        val onSuccess = BooleanSuccessResolverB(resolve);
        val onFail = FailResolverB(resolve);
        // RequestStarterB just holds config so that onAbort can read its xId.
        val onAbort = RequestStarterB(config).onAbort;
        val options = RequestOptions<APIResponse<Boolean>>(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = onSuccess,
            fail = onFail,
            complete = onAbort
        );
        // The listener receives the full generic type and the raw class name, both taken from
        // APIResponse<Boolean> tokens.
        val task = NetworkManager.getInstance().request<APIResponse<Boolean>>(options, RequestNetworkListener<APIResponse<Boolean>>(options, ResponseTypeB().getType(), ResponseRawTypeB().getRawType().getName()));
        if (config.xId != null) {
            setTask(config.xId, task);
        }
    }
}
class RequestStarterB {
    val config: XOptions;
    constructor(config: XOptions) {
        this.config = config;
    }
}
