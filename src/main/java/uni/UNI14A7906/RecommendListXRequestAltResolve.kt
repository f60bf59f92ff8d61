/*
 * Wraps a RequestSuccess in an XAllResponse with a null error and passes it to resolve. Together
 * with the Fail wrapper, this lets a caller tell success from failure by which of the two fields
 * is non-null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class RecommendListXRequestAltResolve(private val resolve: (res: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit): (RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) -> Unit {
  override fun invoke(response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) {
    resolve(XAllResponse<APIResponse<UTSArray<PosterListItemType>>>(response, null))
  }
}
