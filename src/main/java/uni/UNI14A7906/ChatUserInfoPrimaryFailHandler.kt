/*
 * Turns a failed network request into an XAllResponse, with a null success slot and the error
 * second, and hands it to resolve.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class ChatUserInfoPrimaryFailHandler : (RequestFail) -> Unit {
	private var resolve: (XAllResponse<APIResponse<CurrentChatUserType>>) -> Unit
	constructor(resolve: (XAllResponse<APIResponse<CurrentChatUserType>>) -> Unit) : super() {
		this.resolve = resolve
	}
	override fun invoke(error: RequestFail) {
		// A failure is resolved rather than rejected, so callers inspect the error slot.
		this.resolve(XAllResponse<APIResponse<CurrentChatUserType>>(null, error as IUniError))
	}
}
