/*
 * Promise-style executor that starts one HTTP request from an XOptions config and routes its
 * outcome back through resolve. It copies the config's transport fields into RequestOptions.
 * Success and failure both reach the caller through resolve, and the complete callback removes the
 * task registered under xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class UnifiedorderRequestLauncher: ((response: XAllResponse<APIResponse<PurchaseUnifiedOrderResult>>) -> Unit, (rejectReason: Any) -> Unit) -> Unit {
    private val config: XOptions
    constructor(config: XOptions) {
        this.config = config
    }
    override operator fun invoke(resolve: (response: XAllResponse<APIResponse<PurchaseUnifiedOrderResult>>) -> Unit, _reject: (rejectReason: Any) -> Unit): Unit {
	val requestOptions: RequestOptions<APIResponse<PurchaseUnifiedOrderResult>> = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = UnifiedorderSuccessResolver(resolve), fail = UnifiedorderErrorResolver(resolve), complete = UnifiedorderCancelTask(config))
	// The listener receives both the full parameterized type and the raw class name of
	// APIResponse<PurchaseUnifiedOrderResult>, taken from the two TypeToken subclasses.
	val requestTask: RequestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, UnifiedorderResponseType().type!!, UnifiedorderResponseRawType().rawType.getName()))
	// Registering the task under xId lets other code reach it by that id until the complete
	// callback deletes it; with no xId the task is not tracked.
	if (config.xId != null) {
		setTask(config.xId!!, requestTask)
	}
}
}
