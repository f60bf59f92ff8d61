/*
 * Promise executor that sends one network request built from an XOptions and reports its outcome
 * through resolve. The success and failure callbacks both call resolve, so the reject argument is
 * never used. When the config has an xId, the returned task is stored under it with setTask. The
 * DeleteTask completion callback later calls delTask with that same xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class RetryRequestExecutor(private val config: XOptions): Function2<(XAllResponse<APIResponse<ConcatConfigType>>) -> Unit, (Any) -> Unit, Unit> {
    
    override fun invoke(resolve: (XAllResponse<APIResponse<ConcatConfigType>>) -> Unit, _reject: (Any) -> Unit) {
        
        val resolveSuccess = ConcatConfigResolveSuccess(resolve);
        val resolveError = ResolveError(resolve);
        val deleteTask = DeleteTask(config);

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
            complete = deleteTask
        );

        // The listener gets the parameterized type and the raw class name, both taken from
        // APIResponse<ConcatConfigType>.
        val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, ResponseType().type, ResponseRawType().rawType.name))
        
        if (config.xId != null) {
            setTask(config.xId!!, task)
        }
    }
}
