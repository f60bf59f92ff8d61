/*
 * Starts one network request built from an XOptions config and reports the outcome only through
 * resolve. Success and failure are both wrapped in an XAllResponse. The completion handler deletes
 * the task that this call stores under xId, so the stored task is keyed by the same id for its
 * whole life.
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

class LoveLogAltRequest : ((XAllResponse<APIResponse<Number>>) -> Unit, (Any?) -> Unit) -> Unit {
	@Suppress("USELESS_CAST")
	override operator fun invoke(resolve: (XAllResponse<APIResponse<Number>>) -> Unit, reject: (Any?) -> Unit): Unit {
		val successHandler = LoveLogAltResolveSuccess(resolve);
		val failHandler = LoveLogAltResolveFail(resolve);
		val completeHandler = LoveLogAltCancel(config);
		// Every request field is taken from config, and the three handler objects built above fill
		// success, fail and complete.
		val requestOptions = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, success = successHandler, fail = failHandler, complete = completeHandler, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4);
		// The listener parses the body with the full APIResponse<Number> type and also receives
		// the raw class name from a second token.
		val task = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, LoveLogAltResponseType().getType(), LoveLogAltRawType().getRawType().getName()));
		// The returned task is kept only when xId is set.
		if (config.xId != null) setTask(config.xId as String, task);
	}
	private val config: XOptions;
	constructor(config: XOptions){
		this.config = config;
	}
}
