/*
 * Starts one network request from an XOptions config and reports its outcome through a
 * promise-style resolve callback. The success handler and the failure handler both call resolve,
 * so invoke never calls reject. The complete handler removes the task registered under xId.
 */
package uni.UNI14A7906

import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions

class ChatUserInfoFallbackRequest : ((response: XAllResponse<APIResponse<CurrentChatUserType>>) -> Unit, (error: Any?) -> Unit) -> Unit {
	private var config: XOptions
	constructor(config: XOptions) : super() {
		this.config = config
	}
	override fun invoke(resolve: (XAllResponse<APIResponse<CurrentChatUserType>>) -> Unit, reject: (error: Any?) -> Unit) {
		val _this = this
		val onSuccess = ChatUserInfoFallbackSuccessHandler(resolve = resolve);
		val onFail = ChatUserInfoFallbackFailHandler(resolve = resolve);
		val onCancel = ChatUserInfoFallbackTaskCanceller(config = _this.config);
		
		val options = RequestOptions(
			url = _this.config.url,
			data = _this.config.data,
			header = _this.config.header,
			method = _this.config.method,
			timeout = _this.config.timeout,
			withCredentials = _this.config.withCredentials,
			firstIpv4 = _this.config.firstIpv4,
			success = onSuccess,
			fail = onFail,
			complete = onCancel 
		)
		// The listener gets both the full generic type and the raw class name, here the qualified
		// name of APIResponse, to know what to parse the body into.
		val type: Type = ChatUserInfoFallbackTypeToken().getType()
		val rawType = ChatUserInfoFallbackRawTypeToken().getRawType().getName()
		val task = NetworkManager.getInstance().request(
			options,
			RequestNetworkListener(options, type, rawType)
		)
		// The task is only registered when xId is set, and the complete handler deletes it again.
		if (_this.config.xId != null) {
			uts.sdk.modules.xsdRequest.setTask(_this.config.xId, task)
		}
	}
}
