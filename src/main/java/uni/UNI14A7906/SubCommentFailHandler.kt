/*
 * Turns a network failure into an XAllResponse with no response and the error attached, then
 * resolves rather than rejects, so the awaiting caller has to check the error field.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class SubCommentFailHandler(
    private val resolve: (XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit
): (RequestFail) -> Unit {
    override fun invoke(error: RequestFail) {
        val xAllResponse: XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>> = XAllResponse(
            null,
            error as IUniError
        )
        resolve(xAllResponse)
    }
}
