/*
 * Returns true only when the response's errCode numerically equals 200, so an errCode of 500, for
 * example, yields false.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal val ArticleListResponseCheck = object : Function1<APIResponse<UTSArray<RecommendListItemType>>, Boolean> {
    override fun invoke(response: APIResponse<UTSArray<RecommendListItemType>>): Boolean {
        val successCode = 200
        return numberEquals(response.errCode, successCode);
    }
}
