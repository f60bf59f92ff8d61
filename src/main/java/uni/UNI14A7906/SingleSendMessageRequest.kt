/*
 * Builds and runs a send-message request. singleSendMessageRequest assembles base options and
 * response hooks, then runs sendMessageRequest inside a promise. The SingleSendMessageRequest
 * class issues a network call from an XOptions config and routes success and failure alike into
 * resolve as an XAllResponse. Its complete handler clears the xId task.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.xsdRequest.XBaseRequestOptions
import uts.sdk.modules.xsdRequest.XRequestOptions

class SingleSendMessageRequest(  private val config: XOptions) : ((XAllResponse<APIResponse<SendMessageResultType>>) -> Unit, (Any?) -> Unit) -> Unit {
	override operator fun invoke(resolve: (res: XAllResponse<APIResponse<SendMessageResultType>>) -> Unit, reject: (err: Any?) -> Unit): Unit {
		val requestSuccess = SingleSendMessageResolveSuccess(resolve = resolve);
		val requestFail = SingleSendMessageResolveFail(resolve = resolve);
		val requestTask = SingleSendMessageDelTask(config = config);
		val requestOptions = RequestOptions(
			url = config.url,
			data = config.data,
			header = config.header,
			method = config.method,
			timeout = config.timeout,
			withCredentials = config.withCredentials,
			firstIpv4 = config.firstIpv4,
			success = requestSuccess,
			fail = requestFail,
			complete = requestTask
		);
		// The full generic type from the token drives parsing of the body into
		// APIResponse<SendMessageResultType>.
		val reqTask = NetworkManager.getInstance().request<APIResponse<SendMessageResultType>>(requestOptions, RequestNetworkListener<APIResponse<SendMessageResultType>>(requestOptions,
			SingleSendMessageResponseTypeToken().type,
			SingleSendMessageResponseRawTypeToken().rawType.name
		));
		// The started task is stored under xId only when an id is given; without one, nothing is
		// registered.
		if (config.xId != null) {
			setTask(config.xId, reqTask);
		}
	}
}

fun singleSendMessageRequest(instanceConfig: XOptions): UTSPromise<SendMessageResultType> {
	// The anonymous subclass keeps the generic argument, so the converter can target
	// SendMessageResultType.
	val __returnType = object : TypeToken<SendMessageResultType>() {}.type
	val baseOptions = XBaseRequestOptions(baseUrl, UTSJSONObject(), 30000)
	// Hooks passed to the request layer: request start, end, toast, ok check, error log and data
	// conversion, the last bound to __returnType.
	val xRequestOptions = XRequestOptions<APIResponse<SendMessageResultType>, SendMessageResultType>(XRequestOnRequest, SingleSendMessageRequestEnd, SingleSendMessageToast, SingleSendMessageIsOk, SingleSendMessageErrorLog, SingleSendMessageDataConverter(__returnType))
	return wrapUTSPromise(suspend {sendMessageRequest(
		instanceConfig,
		baseOptions,
		xRequestOptions,
	)})
}
