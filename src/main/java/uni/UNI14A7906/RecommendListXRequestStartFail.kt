/*
 * Resolves a failed request as an XAllResponse with a null response and the failure cast to
 * IUniError, so the failure arrives as data.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class RecommendListXRequestStartFail(private val resolve: (res: XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit): (RequestFail) -> Unit {
  override fun invoke(error: RequestFail) {
    resolve(XAllResponse<APIResponse<UTSArray<PosterListItemType>>>(null, error as IUniError))
  }
}
