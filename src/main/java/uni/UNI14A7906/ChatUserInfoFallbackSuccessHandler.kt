/*
 * Wraps a successful request result in an XAllResponse, with the result in the first slot and a
 * null error, and hands it to the resolve callback given at construction.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class ChatUserInfoFallbackSuccessHandler : (RequestSuccess<APIResponse<CurrentChatUserType>>) -> Unit {
	private var resolve: (XAllResponse<APIResponse<CurrentChatUserType>>) -> Unit
	constructor(resolve: (XAllResponse<APIResponse<CurrentChatUserType>>) -> Unit) : super() {
		this.resolve = resolve
	}
	override fun invoke(response: RequestSuccess<APIResponse<CurrentChatUserType>>) {
		this.resolve(XAllResponse<APIResponse<CurrentChatUserType>>(response, null))
	}
}
