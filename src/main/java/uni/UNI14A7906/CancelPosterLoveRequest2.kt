/*
 * Builds and sends the network request inside a promise-style executor. The success and fail
 * callbacks both call resolve, so callers get one XAllResponse either way. The complete callback
 * calls delTask for the task stored here.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

// 创建请求
class CancelPosterLoveRequest2(private val config: XOptions) : ((XAllResponse<APIResponse<Boolean>>) -> Unit, (Any) -> Unit) -> Unit {
	override fun invoke(resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (Any) -> Unit): Unit {
		val invokeSuccess = CancelPosterLoveSuccess2(resolve)
		val invokeFail = CancelPosterLoveFail2(resolve)
		val invokeComplete = CancelPosterLoveComplete2(config)
		// Every transport setting is copied from config, and the three callbacks are attached.
		val options = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = invokeSuccess, fail = invokeFail, complete = invokeComplete)
		// The listener gets the parameterized APIResponse<Boolean> type and the raw class name
		// from the two type tokens.
		val task = NetworkManager.getInstance().request(options, RequestNetworkListener<APIResponse<Boolean>>(options, CancelPosterLoveResponseType2().getType(), CancelPosterLoveRawType2().getRawType().getName()))
		// The task is stored only when xId is set, the same condition the completion callback
		// checks before calling delTask.
		if (config.xId != null) {
			setTask(config.xId, task)
		}
	}
}
