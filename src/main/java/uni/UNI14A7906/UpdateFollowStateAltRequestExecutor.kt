/*
 * Promise executor that starts one network request for an APIResponse<Boolean> body, using the
 * settings in the given XOptions. Success and failure both settle through resolve, each wrapped in
 * an XAllResponse with the other side null, so _reject is not called here. The returned
 * RequestTask is registered under xId with setTask, and the complete callback later removes it
 * with delTask.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class UpdateFollowStateAltRequestExecutor(private val config: XOptions) : ((XAllResponse<APIResponse<`Boolean`>>) -> Unit, (Any?) -> Unit) -> Unit {
	override fun invoke(resolve: (XAllResponse<APIResponse<`Boolean`>>) -> Unit, _reject: (Any?) -> Unit) {
		// 请求成功回调
		val onRequestSuccess = UpdateFollowStateAltSuccessResolver(resolve)
		// 请求失败回调
		val onRequestFail = UpdateFollowStateAltFailResolver(resolve)
		// 请求结束回调，移除已登记的任务
		val onRequestComplete = UpdateFollowStateAltCancelTask(config)
		// Only the transport settings listed here are copied from config, and the three callbacks
		// are attached. The complete callback runs cleanup only, while success and fail carry the
		// result.
		val requestOptions = RequestOptions<APIResponse<`Boolean`>>(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4, success = onRequestSuccess, fail = onRequestFail, complete = onRequestComplete);
		// The listener receives both the full generic Type of APIResponse<Boolean> and the name of
		// its raw class, each read from a TypeToken subclass.
		val requestListener = RequestNetworkListener(requestOptions, UpdateFollowStateAltResponseType().getType(), UpdateFollowStateAltResponseRawType().getRawType().getName());
		val task: RequestTask = NetworkManager.getInstance().request(requestOptions, requestListener);
		// The task is registered only after request() returns. With a null xId the request still
		// runs but is never registered, and the complete callback then also skips delTask.
		if (config.xId != null) {
			setTask(config.xId!!, task);
		}
	}
}
