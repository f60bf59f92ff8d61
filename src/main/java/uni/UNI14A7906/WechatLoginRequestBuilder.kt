/*
 * Promise executor that sends the login request described by an XOptions. The success and fail
 * resolvers both call the same resolve, so _reject is never used, and the abort task is set as the
 * completion callback. The options go to NetworkManager together with the response's full generic
 * type and its raw class name. The returned task is stored under xId, and the completion callback
 * deletes it again.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class WechatLoginRequestBuilder: (((XAllResponse<APIResponse<LoginResultType>>) -> Unit), ((Any?) -> Unit)) -> Unit {
	val config: XOptions
	override fun invoke(resolve: (XAllResponse<APIResponse<LoginResultType>>) -> Unit, _reject: (Any?) -> Unit) {
		val responseResolver = WechatLoginRequestSuccessResolver(resolve)
		val errorResolver = WechatLoginRequestFailResolver(resolve)
		val abortDeferred = WechatLoginAbortTask(config)
		val requestOptions = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, success = responseResolver, fail = errorResolver, complete = abortDeferred, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4)
		val responseType = WechatLoginResponseTypeToken().getType()
		val rawResponseType = WechatLoginResponseRawTypeToken().getRawType().getName()
		val requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, responseType, rawResponseType))
		// Without an xId the task is never stored, and the completion callback skips deletion as
		// well.
		if (config.xId != null) {
			setTask(config.xId as String, requestTask)
		}
	}
	constructor(config: XOptions) {
		this.config = config
	}
}
