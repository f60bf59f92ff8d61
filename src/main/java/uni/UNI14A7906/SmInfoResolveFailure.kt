/*
 * Wraps a request failure as a combined result with a null response and the error, then resolves
 * with it.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class SmInfoResolveFailure(private val resolve: (result: XAllResponse<APIResponse<MemberSmInfoType?>>) -> Unit): (RequestFail) -> Unit {
	override operator fun invoke(error: RequestFail) {
		resolve(XAllResponse(null, error))
	}
}
