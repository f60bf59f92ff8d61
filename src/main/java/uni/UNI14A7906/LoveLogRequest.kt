/*
 * Builds and starts one network request from an XOptions config and settles it only through
 * resolve. The success and fail handlers each wrap their result in an XAllResponse. When xId is
 * set, the complete handler removes the task that this call registered under that id. XOptions is
 * the only state shared between this call and its handlers.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSAndroid

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class LoveLogRequest : ((XAllResponse<APIResponse<Number>>) -> Unit, (Any?) -> Unit) -> Unit {
	@Suppress("USELESS_CAST")
	override operator fun invoke(resolve: (XAllResponse<APIResponse<Number>>) -> Unit, reject: (Any?) -> Unit): Unit {
		val successHandler = LoveLogRequestResolveSuccess(resolve);
		val failHandler = LoveLogRequestResolveFail(resolve);
		val completeHandler = LoveLogRequestCancel(config);
		// All request settings come straight from config, and the success, fail and complete slots
		// get the handler objects built just above.
		val requestOptions = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, success = successHandler, fail = failHandler, complete = completeHandler, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4);
		// Parsing uses the full APIResponse<Number> type, and a separate token supplies the raw
		// APIResponse class name.
		val task = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, LoveLogRequestResponseType().getType(), LoveLogRequestRawType().getRawType().getName()));
		// Keep the task under the request id so it can be looked up later
		if (config.xId != null) {
			setTask(config.xId as String, task);
		}
	}
	private val config: XOptions;
	constructor(config: XOptions){
		this.config = config;
	}
}
