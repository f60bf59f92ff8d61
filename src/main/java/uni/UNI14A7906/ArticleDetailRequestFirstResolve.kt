/*
 * Success callback that resolves with the response and a null error, the mirror image of the fail
 * callback's wrapping.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class ArticleDetailRequestFirstResolve(
	private val resolve: (XAllResponse<APIResponse<ArticleDetailType>>) -> Unit
) : Function1<RequestSuccess<APIResponse<ArticleDetailType>>, Unit> {
	override fun invoke(response: RequestSuccess<APIResponse<ArticleDetailType>>): Unit {
		resolve(XAllResponse(response, null))
	}
}
