/*
 * Wraps a successful network result in an XAllResponse with a null error and passes it to resolve.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class PrimarySuccessResolver(
	val resolve: (XAllResponse<APIResponse<Number>>) -> Unit
) : (RequestSuccess<APIResponse<Number>>) -> Unit {
	override fun invoke(response: RequestSuccess<APIResponse<Number>>) {
		resolve(XAllResponse<APIResponse<Number>>(response, null))
	}
}
