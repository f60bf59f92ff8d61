/*
 * Adapts the fail callback to resolve: the failure becomes an XAllResponse whose success slot is
 * null and whose error is cast to IUniError.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class PosterListSmResolveFail: (RequestFail) -> Unit {
  private val resolve: (XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit
  constructor(resolve: (XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit) {
    this.resolve = resolve
  }
  override fun invoke(error: RequestFail) {
    this.resolve.invoke(XAllResponse(
      null,
      error as IUniError
    ))
  }
}
