/*
 * A fail handler that resolves rather than rejects. It passes an XAllResponse whose response is
 * null and whose error is the failure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class SingleChatMessagesResolveFailure(private val resolve: (XAllResponse<APIResponse<UTSArray<MessageItemType>>>) -> Unit) : Function1<RequestFail, Unit> {

	override fun invoke(error: RequestFail) {
		resolve(XAllResponse(null, error))
	}
}
