/*
 * Logs each finished comment request and returns a promise. SubCommentResponseHandler decides that
 * promise's value from the status code, including a token refresh on 401.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

object SubCommentResponseConverter : Function1<RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>, UTSPromise<Boolean?>> {
  override operator fun invoke(response: RequestSuccess<APIResponse<UTSArray<PosterCommentItemType>>>): UTSPromise<Boolean?> {
    console.log("onRequestEnd", response)
    return UTSPromise(SubCommentResponseHandler(response as RequestSuccess<*>))
  }
}
