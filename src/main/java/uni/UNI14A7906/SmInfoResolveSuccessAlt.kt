/*
 * Success callback for the alternate invoker: it resolves with a combined result that carries the
 * response and leaves the error null.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SmInfoResolveSuccessAlt(private val resolve: (result: XAllResponse<APIResponse<MemberSmInfoType?>>) -> Unit): (RequestSuccess<APIResponse<MemberSmInfoType?>>) -> Unit {
	override operator fun invoke(response: RequestSuccess<APIResponse<MemberSmInfoType?>>) {
		resolve(XAllResponse(response, null))
	}
}
