/*
 * Fail callback that resolves with an XAllResponse holding a null response and the error, so
 * failures arrive as values.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

// 请求失败
class CancelPosterLoveFail3(private val resolve: (XAllResponse<APIResponse<Boolean>>) -> Unit) : (RequestFail) -> Unit {
	/**
	 * Takes the same resolve as the matching success callback, so only one of the two fields is
	 * ever set.
	 */
	override fun invoke(error: RequestFail): Unit {
		resolve(XAllResponse<APIResponse<Boolean>>(null, error))
	}
}
