/*
 * Follows the same flow as the primary login builder but uses the Alt resolvers, abort task and
 * type tokens. Success and fail both call resolve, and _reject is never called. The completion
 * callback deletes the task that this executor stores under xId.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.xsdRequest.XAllResponse
import uts.sdk.modules.xsdRequest.XOptions
import uts.sdk.modules.xsdRequest.setTask

class WechatLoginRequestBuilderAlt: (((XAllResponse<APIResponse<LoginResultType>>) -> Unit), ((Any?) -> Unit)) -> Unit {
	val config: XOptions
	override fun invoke(resolve: (XAllResponse<APIResponse<LoginResultType>>) -> Unit, _reject: (Any?) -> Unit) {
		val responseResolver = WechatLoginAltRequestSuccessResolver(resolve)
		val errorResolver = WechatLoginAltRequestFailResolver(resolve)
		val abortDeferred = WechatLoginAltAbortTask(config)
		val requestOptions = RequestOptions(url = config.url, data = config.data, header = config.header, method = config.method, timeout = config.timeout, success = responseResolver, fail = errorResolver, complete = abortDeferred, withCredentials = config.withCredentials, firstIpv4 = config.firstIpv4)
		val responseType = WechatLoginAltResponseTypeToken().getType()
		// getRawType().getName() gives the class name of APIResponse without its type argument. It
		// is passed next to the full generic type from the line above.
		val rawResponseType = WechatLoginAltRawTypeToken().getRawType().getName()
		val requestTask = NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, responseType, rawResponseType))
		if (config.xId != null) {
			setTask(config.xId as String, requestTask)
		}
	}
	constructor(config: XOptions) {
		this.config = config
	}
}
