/*
 * Treats an APIResponse as successful only when numberEquals finds its errCode equal to 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object RecommendListXRequestIsOk: (APIResponse<UTSArray<PosterListItemType>>) -> Boolean {
  override fun invoke(res: APIResponse<UTSArray<PosterListItemType>>): Boolean {
    return numberEquals(res.errCode, 200)
  }
}
