/*
 * Success handler that wraps the reply as XAllResponse(response, null) and resolves the pending
 * promise, so callers find the data in the first slot.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

internal class LatestNoticeRequestTwoSuccess (
    private val resolve: (res : XAllResponse<APIResponse<LatestMessageType>>) -> Unit
):(RequestSuccess<APIResponse<LatestMessageType>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<LatestMessageType>>) {
        resolve(XAllResponse(response, null))
    }
    
}
