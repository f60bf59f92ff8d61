/*
 * Sends a second profile-update request the same way as the primary one, using the
 * SecondaryRequest callback and type helpers. The XOptions fields are copied into RequestOptions,
 * with success and fail built from resolve and complete built from the config. NetworkManager
 * sends it, and a config with an xId gets the task stored by setTask.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

/**
 * 更新用户信息请求 - 主请求块
 */
class UpdateUserInfoSecondaryRequest(private val config: XOptions): ((XAllResponse<APIResponse<Boolean>>) -> Unit, (Any) -> Unit) -> Unit {
	override fun invoke(resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit, _reject: (Any) -> Unit) {
		// resolve is handed to both the success and fail helpers, so either outcome answers
		// through resolve.
		val onSuccess = SecondaryRequestSuccess(resolve)
		val onFail = SecondaryRequestFail(resolve)
		val onCancel = SecondaryRequestCancel(config)
		val requestOptions = RequestOptions(
			url = config.url,
			data = config.data,
			header = config.header,
			method = config.method,
			timeout = config.timeout,
			withCredentials = config.withCredentials,
			firstIpv4 = config.firstIpv4,
			success = onSuccess,
			fail = onFail,
			complete = onCancel
		)
		// The type and the raw type's name come from two helper objects, and the listener needs
		// both to parse the body.
		val listenerResponseType = SecondaryRequestResponseType().type
		val rawType = SecondaryRequestRawType().rawType.name
		val task = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, listenerResponseType, rawType))
		// Only a config carrying an xId registers the task; otherwise it is not kept.
		if (config.xId != null) {
			setTask(config.xId, task)
		}
	}

}
