/*
 * Fail callback that resolves with a null response plus the error, so a failure resolves rather
 * than rejects.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class ArticleDetailRequestSecondReject(
	private val resolve: (XAllResponse<APIResponse<ArticleDetailType>>) -> Unit
) : Function1<RequestFail, Unit> {
	override fun invoke(error: RequestFail): Unit {
		resolve(XAllResponse(null, error))
	}
}
