/*
 * Treats a response as successful only when the body's errCode equals 200, compared as numbers.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object PosterListSmSuccessCheck: (APIResponse<UTSArray<PosterListItemType>>) -> Boolean {
  override fun invoke(response: APIResponse<UTSArray<PosterListItemType>>): Boolean
    = numberEquals(response.errCode, 200)
}
