/*
 * Promise executor that starts one network request from an XOptions and settles with its outcome.
 * Success and failure both resolve with an XAllResponse, so callers check which half is set, and
 * completion hands the config to CancelTaskOnReject. When config.xId is set, the returned task is
 * stored under it with setTask.
 */
package uni.UNI14A7906

import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

internal class NumberRequestWithResolve(private val config: XOptions) : ((XAllResponse<APIResponse<Number>>) -> Unit, (Any?) -> Unit) -> Unit {
    override fun invoke(resolve: (XAllResponse<APIResponse<Number>>) -> Unit, _reject: (Any?) -> Unit) = run {
        val onSuccess: (RequestSuccess<APIResponse<Number>>) -> Unit = NumberResolveSuccess(resolve);
        val onFail: (RequestFail) -> Unit = NumberResolveFailure(resolve);
        val onComplete: (Any) -> Unit = CancelTaskOnReject(config);
        val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onSuccess, fail = onFail, complete = onComplete);
        // The listener parses the body with the full generic type APIResponse<Number>, not just
        // the raw class.
        val type: Type = NumberResponseType().getType();
        // The raw type of APIResponse<Number> is the APIResponse class, so this name carries no
        // type argument.
        val responseType = NumberResponseRawType().getRawType().getName();
        val task: RequestTask = NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, responseType) as NetworkRequestListener);
        // Register the task so it can be looked up by its id
        config.xId?.let { it1 ->
            setTask(it1, task)
        };
        // The last expression of run is the executor's result, so the block ends on Unit.
        Unit;
    }
}
