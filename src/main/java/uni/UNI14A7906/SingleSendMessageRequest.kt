package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class SingleSendMessageRequest(  private val config: XOptions) : ((XAllResponse<APIResponse<SendMessageResultType>>) -> Unit, (Any?) -> Unit) -> Unit {
	/**
	 * The reject parameter is never called here: both success and failure settle through resolve
	 * with an XAllResponse.
	 */
	override operator fun invoke(resolve: (res: XAllResponse<APIResponse<SendMessageResultType>>) -> Unit, reject: (err: Any?) -> Unit): Unit {
		val requestSuccess = SingleSendMessageResolveSuccess(resolve = resolve);
		val requestFail = SingleSendMessageResolveFail(resolve = resolve);
		// The complete callback clears the stored task whether the request succeeded or failed.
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
		// The type token tells the listener how to deserialize the body; the raw-type name
		// identifies the outer class.
		val reqTask = NetworkManager.getInstance().request<APIResponse<SendMessageResultType>>(requestOptions, RequestNetworkListener<APIResponse<SendMessageResultType>>(requestOptions,
			SingleSendMessageResponseTypeToken().type,
			SingleSendMessageResponseRawTypeToken().rawType.name
		));
		// Only requests with an xId are stored, so they can be looked up and cleared later by that
		// id; complete then removes them.
		if (config.xId != null) {
			setTask(config.xId, reqTask);
		}
	}
}
