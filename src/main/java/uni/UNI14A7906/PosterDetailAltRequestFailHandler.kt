/*
 * Turns a failed request into a resolved XAllResponse whose response is null and whose error is
 * the failure.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class PosterDetailAltRequestFailHandler(private val resolve: Function1<XAllResponse<APIResponse<PosterDetailInfoType>>, Unit>) : Function1<RequestFail, Unit> {
	override fun invoke(res: RequestFail) {
		resolve(XAllResponse(null, res as IUniError))
	}
}
