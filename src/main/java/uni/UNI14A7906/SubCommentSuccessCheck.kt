/*
 * Treats a comment response as successful only when the errCode in its body equals 200; the HTTP
 * status is not consulted.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object SubCommentSuccessCheck : Function1<APIResponse<UTSArray<PosterCommentItemType>>, Boolean> {
  override operator fun invoke(response: APIResponse<UTSArray<PosterCommentItemType>>): Boolean {
    return numberEquals(response.errCode, 200)
  }
}
