/*
 * Sends one request that expects an APIResponse of OrderStatusCountType and reports the outcome to
 * resolve, like a promise executor. Success and failure both reach resolve as an XAllResponse
 * holding one side. The complete callback drops the task stored under config.xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class AltRequestInvoker (
    private val config: XOptions,
): (
    (it: XAllResponse<APIResponse<OrderStatusCountType>>) -> Unit,
    (it: Any) -> Unit
) -> Unit {
    override fun invoke(
        resolve: (it: XAllResponse<APIResponse<OrderStatusCountType>>) -> Unit,
        reject: (it: Any) -> Unit
    ) {
        val onSuccess = AltResolveSuccess(resolve);
        val onFail = AltResolveFail(resolve);
        val onComplete = AltDeleteTaskOption(config);
        val options: RequestOptions<APIResponse<OrderStatusCountType>> = RequestOptions<APIResponse<OrderStatusCountType>>(config.url, config.data, config.header, config.method, config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSuccess, fail = onFail, complete = onComplete);
        // The two tokens give the listener the full generic type and the raw class name it needs
        // to parse the body.
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, AltResponseTypeToken().getType(), AltResponseRawTypeToken().getRawType().getName()));
        val xId = config.xId;
        // Only requests with an xId are tracked, so setTask and the later delTask share that key.
        if (xId !== null) {
            setTask(xId, task);
        }
    }
}
