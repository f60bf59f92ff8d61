/*
 * Sends one request for a chat-message list. The success and failure handlers both resolve the
 * caller's promise, and DeleteTaskOnComplete runs on completion. The running task is registered
 * under xId when one is given.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class SingleChatMessagesRequestWithConfig(private val config: XOptions) : Function2<Function1<XAllResponse<APIResponse<UTSArray<MessageItemType>>>, Unit>, Function1<Any?, Unit>, Unit> {

	override fun invoke(resolve: (XAllResponse<APIResponse<UTSArray<MessageItemType>>>) -> Unit, _reject: (err: Any?) -> Unit) {
		val onSuccess = SingleChatMessagesResolveSuccess(resolve)
		val onFail = SingleChatMessagesResolveFailure(resolve)
		val onComplete = DeleteTaskOnComplete(config)
		val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, success = onSuccess, fail = onFail, complete = onComplete, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4)
		// Two token classes of the same generic type supply the full Type used for parsing and the
		// raw class name the listener takes.
		val type: Type = SingleChatMessagesResponseTypeToken().type
		val name: String = SingleChatMessagesResponseRawTypeToken().rawType.name
		val task = NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, name))
		// Without an xId the task is not registered, so it cannot be looked up by id.
		if (config.xId != null) {
			setTask(config.xId, task)
		}
	}
}
