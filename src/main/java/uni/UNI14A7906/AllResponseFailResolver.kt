/*
 * Turns a network failure callback into the combined response shape. The error goes to the stored
 * resolve function with a null success part, so the caller receives a single outcome type for both
 * success and failure.
 */
package uni.UNI14A7906

import io.dcloud.uniapp.IUniError
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.xsdRequest.XAllResponse

class AllResponseFailResolver : Function1<RequestFail, Unit> {
  private val resolve: (XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit

  constructor(resolve: (XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit) : super() {
    this.resolve = resolve
  }

  override operator fun invoke(error: RequestFail): Unit {
    this.resolve(XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>(null, error as IUniError))
    return
  }
}
