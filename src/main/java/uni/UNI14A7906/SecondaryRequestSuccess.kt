/*
 * Success callback: resolves with an XAllResponse that carries the whole RequestSuccess and a null
 * error, the reverse of the failure callback.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * 更新用户信息请求 - onSuccess 块
 */
class SecondaryRequestSuccess(private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit): (RequestSuccess<APIResponse<Boolean>>) -> Unit {
	override fun invoke(response: RequestSuccess<APIResponse<Boolean>>) {
		val result = XAllResponse<APIResponse<Boolean>>(response, null)
		resolve(result)
	}

}
