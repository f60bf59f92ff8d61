/*
 * Turns a network failure into a resolved XAllResponse that holds the error and a null response.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class GeocoderSecondFailure(
	private val resolve: (XAllResponse<APIResponse<AddressParseType>>) -> Unit
) : (RequestFail) -> Unit {
	override fun invoke(error: RequestFail) {
		// The failure resolves rather than rejects, so callers read the error out of the pair.
		resolve(XAllResponse<APIResponse<AddressParseType>>(null, error))
	}
}
