/*
 * Promise executor for the customer-service config request. It copies XOptions into
 * RequestOptions, sends them through NetworkManager, and gives both the success and the failure
 * callback only the resolve function, so the outcome arrives as an XAllResponse.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class ConcatConfigRequestExecutor(private val config: XOptions): Function2<(XAllResponse<APIResponse<ConcatConfigType>>) -> Unit, (Any) -> Unit, Unit> {

    override fun invoke(resolve: (XAllResponse<APIResponse<ConcatConfigType>>) -> Unit, _reject: (Any) -> Unit) {
        val resolveSuccess = ConcatConfigResolveSuccess(resolve);
        val resolveError = ResolveError(resolve);
        // ConcatConfigResolveSuccess, ResolveError and DeleteTaskCallback are used as they
        // stand.
        val deleteTaskCallback = DeleteTaskCallback(config);
        
        val options = RequestOptions(
            url = config.url,
            data = config.data,
            header = config.header,
            method = config.method,
            timeout = config.timeout,
            withCredentials = config.withCredentials,
            firstIpv4 = config.firstIpv4,
            success = resolveSuccess,
            fail = resolveError,
            complete = deleteTaskCallback
        );
        // The listener parses the body with the type from ResponseType and names the raw class
        // from ResponseRawType.
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, ResponseType().type, ResponseRawType().rawType.name))
        // With an xId, the task is recorded through setTask so other code can reach it by that id;
        // without one, it is not tracked.
        if (config.xId != null) {
            setTask(config.xId!!, task)
        }
    }
}
