/*
 * Does the same job as AllResponseSuccessResolver: it hands resolve a combined response built from
 * a successful comment-list reply, with the error part set to null. The only difference is that
 * the generic type argument is written out here.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.xsdRequest.XAllResponse

class AllResponseSuccessWrapper : Function1<RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>, Unit> {
  private val resolve: (res: XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit

  constructor(resolve: (res: XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>) -> Unit) : super() {
    this.resolve = resolve
  }

  override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>): Unit {
    this.resolve(XAllResponse<APIResponse<UTSArray<PosterCommentItemType>>>(response, null))
    return
  }
}
