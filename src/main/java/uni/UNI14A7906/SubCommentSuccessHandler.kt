package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

/**
 * Turns a received reply into an XAllResponse carrying only the response, the counterpart of
 * SubCommentFailHandler.
 */
class SubCommentSuccessHandler(
    private val resolve: (XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit
): (RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit {
    override fun invoke(response: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>) {
        // The error slot stays null, so callers tell success from failure by which of the two is
        // set.
        resolve(XAllResponse(response, null))
    }
}
