/*
 * Promise executor that sends the member info request through the shared network manager. Success
 * and failure both resolve with a combined result: the response with a null error, or a null
 * response with the error. The request options are copied field by field from the XOptions config.
 * The completion callback removes the tracked task.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class SmInfoRequestInvoker(private val config: XOptions): ((result: XAllResponse<APIResponse<MemberSmInfoType?>>) -> Unit, (err: Any) -> Unit) -> Unit {
	override operator fun invoke(resolve: (result: XAllResponse<APIResponse<MemberSmInfoType?>>) -> Unit, reject: (err: Any) -> Unit) {
		// The success, failure and completion wrappers are built before the options so that
		// RequestOptions can carry them as its callbacks.
		val successHandler: ((response: RequestSuccess<APIResponse<MemberSmInfoType?>>) -> Unit) = SmInfoResolveSuccess(resolve)
		val failureHandler: ((error: RequestFail) -> Unit) = SmInfoResolveFailure(resolve)
		val cancelTaskHandler: ((_option: Any) -> Unit) = SmInfoCancelTask(config)
		val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = successHandler, fail = failureHandler, complete = cancelTaskHandler)
		// The listener gets the parameterized response type and the raw class name of that same
		// type, read from two separate type tokens.
		val task: RequestTask = NetworkManager.getInstance().request(options, RequestNetworkListener(options, SmInfoResponseTypeToken().type, SmInfoRawTypeToken().rawType.name))
		// Keeps the task so it can be looked up by its id while running
		if (config.xId !== null) {
			setTask(config.xId!!, task)
		}
	}
}
