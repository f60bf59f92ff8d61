/*
 * Wraps a successful comment-list response in the combined response shape with a null error part
 * and passes it to the stored resolve callback. It is the success-side counterpart of
 * AllResponseFailResolver.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class AllResponseSuccessResolver : Function1<RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>, Unit> {
  private val resolve: (XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit

  constructor(resolve: (XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit) : super() {
    this.resolve = resolve
  }

  override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>): Unit {
    this.resolve(XAllResponse(response, null))
    return
  }
}
