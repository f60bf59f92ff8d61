/*
 * Fail callback that resolves with a null response and the failure, cast to IUniError, in the
 * error slot.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class UpdateAddressXRequest7AFailure
constructor(
	private val resolve: (response: XAllResponse<APIResponse<AddressListItemType>>) -> Unit
) : (RequestFail) -> Unit {
	override fun invoke(err: RequestFail): Unit {
		resolve(XAllResponse(null, err as IUniError))
	}
}
