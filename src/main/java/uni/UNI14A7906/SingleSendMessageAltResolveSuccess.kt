/*
 * Passes a successful request to resolve as an XAllResponse holding the RequestSuccess and a null
 * error, so callers check which side is set.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SingleSendMessageAltResolveSuccess (  private val resolve: (res: XAllResponse<APIResponse<SendMessageResultType>>) -> Unit) : (RequestSuccess<APIResponse<SendMessageResultType>>) -> Unit {
	override operator fun invoke(it: RequestSuccess<APIResponse<SendMessageResultType>>) {
		resolve(XAllResponse(it, null));
	}
}
