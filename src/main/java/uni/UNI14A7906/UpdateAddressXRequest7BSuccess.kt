/*
 * Success callback that wraps the request result in XAllResponse with a null error and passes it
 * to resolve.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class UpdateAddressXRequest7BSuccess
constructor(
	private val resolve: (response: XAllResponse<APIResponse<AddressListItemType>>) -> Unit
) : (RequestSuccess<APIResponse<AddressListItemType>>) -> Unit {
	override fun invoke(res: RequestSuccess<APIResponse<AddressListItemType>>): Unit {
		resolve(XAllResponse(res, null))
	}
}
