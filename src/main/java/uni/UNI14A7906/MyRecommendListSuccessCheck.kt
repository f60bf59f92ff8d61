/*
 * Counts a response as successful only when the body's errCode numerically equals 200, whatever
 * the HTTP status was.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

open class MyRecommendListSuccessCheck : (APIResponse<UTSArray<MyRecommendListItemType>>) -> Boolean {
    override fun invoke(response: APIResponse<UTSArray<MyRecommendListItemType>>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
