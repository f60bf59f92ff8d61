/*
 * Wraps a successful response in an XAllResponse with a null error and passes it to resolve.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class PosterDetailRequestSuccessHandler(private val resolve: Function1<XAllResponse<APIResponse<PosterDetailInfoType>>, Unit>) : Function1<RequestSuccess<APIResponse<PosterDetailInfoType>>, Unit> {
	override fun invoke(res: RequestSuccess<APIResponse<PosterDetailInfoType>>) {
		resolve(XAllResponse(res, null))
	}
}
