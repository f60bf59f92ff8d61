/*
 * Failure handler that resolves the pending promise with an XAllResponse holding a null response
 * and the RequestFail, instead of rejecting.
 */
package uni.UNI14A7906

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

internal class LatestNoticeRequestOneFailure (
    private val resolve: (res : XAllResponse<APIResponse<LatestMessageType>>) -> Unit
):(RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        resolve(XAllResponse(null, error))
    }
}
