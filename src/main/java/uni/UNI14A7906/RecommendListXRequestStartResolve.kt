/*
 * Hands resolve an XAllResponse carrying the RequestSuccess and a null error. The Fail wrapper
 * sets the opposite field, so a caller can check which field is non-null to tell success from
 * failure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class RecommendListXRequestStartResolve(private val resolve: (res: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit): (RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) -> Unit {
  override fun invoke(response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) {
    resolve(XAllResponse<APIResponse<UTSArray<PosterListItemType>>>(response, null))
  }
}
