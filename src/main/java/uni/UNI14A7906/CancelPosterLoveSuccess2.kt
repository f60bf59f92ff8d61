/*
 * Success callback that resolves with an XAllResponse carrying the response and a null error, the
 * mirror of the fail callback.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

// 请求成功
class CancelPosterLoveSuccess2(private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit) : (RequestSuccess<APIResponse<Boolean>>) -> Unit {
	override fun invoke(response: RequestSuccess<APIResponse<Boolean>>): Unit {
		resolve(XAllResponse<APIResponse<Boolean>>(response, null))
	}
}
