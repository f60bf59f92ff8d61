/*
 * Starts one network request built from an XOptions and reports its outcome through a
 * promise-style resolve. PrimarySuccessResolver and PrimaryFailureResolver both call resolve with
 * an XAllResponse, so reject is never called here and callers must check which side is set.
 * PrimaryCancelHandler runs on completion and deletes the task this class registers under xId.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class PrimaryRequest(
	val config: XOptions
) : ((XAllResponse<APIResponse<Number>>) -> Unit, (Any) -> Unit) -> Unit {
	override fun invoke(resolve: (XAllResponse<APIResponse<Number>>) -> Unit, reject: (Any) -> Unit) {
		val successFunction = PrimarySuccessResolver(resolve)
		val failureFunction = PrimaryFailureResolver(resolve)
		val cancelFunction = PrimaryCancelHandler(config)
		val requestOptions = RequestOptions<APIResponse<Number>>(
			url = config.url,
			data = config.data,
			header = config.header,
			method = config.method,
			timeout = config.timeout,
			withCredentials = config.withCredentials,
			firstIpv4 = config.firstIpv4,
			success = successFunction,
			fail = failureFunction,
			complete = cancelFunction
		)
		// The listener gets the parameterized APIResponse<Number> type and its raw class name,
		// both read from type tokens.
		val mRequest = NetworkManager.getInstance().request<APIResponse<Number>>(requestOptions, RequestNetworkListener<APIResponse<Number>>(requestOptions, PrimaryResponseTypeToken().type, PrimaryRawResponseTypeToken().rawType.name) as NetworkRequestListener)
		// Register the task so it can be looked up by its id
		if (config.xId != null) {
			setTask(config.xId!!, mRequest)
		}
	}
}
