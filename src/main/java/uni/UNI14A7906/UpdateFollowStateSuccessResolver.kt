/*
 * Success callback that hands resolve an XAllResponse with response set and error null, the
 * reverse of what the fail resolver builds.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class UpdateFollowStateSuccessResolver(private val resolve: (XAllResponse<APIResponse<`Boolean`>>) -> Unit) : (RequestSuccess<APIResponse<`Boolean`>>) -> Unit {
	override fun invoke(response: RequestSuccess<APIResponse<`Boolean`>>) {
		resolve(
			XAllResponse<APIResponse<`Boolean`>>(
				response = response,
				error = null
			)
		)
	}
}
