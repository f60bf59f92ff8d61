/*
 * Treats a poster list response as successful only when its errCode numerically equals 200; any
 * other code yields false.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object PosterListByFollowIsOk : (APIResponse<UTSArray<RecommendListItemType>>) -> Boolean {
    override fun invoke(response: APIResponse<UTSArray<RecommendListItemType>>): Boolean {
        return numberEquals(response.errCode, 200);
    }
}
