/*
 * Adapts the success callback to resolve: the RequestSuccess, with its status code and parsed
 * APIResponse body, fills the first slot of an XAllResponse whose error is null.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class PosterListSmResolveSuccess: (RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) -> Unit {
  private val resolve: (XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit
  constructor(resolve: (XAllResponse<APIResponse<UTSArray<PosterListItemType>>>) -> Unit) {
    this.resolve = resolve
  }
  override fun invoke(response: RequestSuccess<APIResponse<UTSArray<PosterListItemType>>>) {
    this.resolve.invoke(XAllResponse(
      response,
      null
    ))
  }
}
