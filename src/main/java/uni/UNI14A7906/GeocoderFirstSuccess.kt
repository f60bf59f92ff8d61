/*
 * Wraps a successful network result in an XAllResponse with a null error and resolves the promise
 * with it.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class GeocoderFirstSuccess(
	private val resolve: (XAllResponse<APIResponse<AddressParseType>>) -> Unit
) : (RequestSuccess<APIResponse<AddressParseType>>) -> Unit {
	override fun invoke(response: RequestSuccess<APIResponse<AddressParseType>>) {
		// The pair is ordered response first, then error.
		resolve(XAllResponse<APIResponse<AddressParseType>>(response, null))
	}
}
