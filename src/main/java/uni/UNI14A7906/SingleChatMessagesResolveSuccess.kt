/*
 * A success handler for the message list. It hands the response to resolve inside an XAllResponse
 * with a null error, so the awaiting code treats it as success.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class SingleChatMessagesResolveSuccess(private val resolve: (XAllResponse<APIResponse<UTSArray<MessageItemType>>>) -> Unit) : Function1<RequestSuccess<APIResponse<UTSArray<MessageItemType>>>, Unit> {

	override fun invoke(response: RequestSuccess<APIResponse<UTSArray<MessageItemType>>>) {
		resolve(XAllResponse(response, null))
	}
}
