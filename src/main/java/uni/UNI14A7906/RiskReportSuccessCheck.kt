/*
 * Counts a response as successful only when its errCode numerically equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.numberEquals

object RiskReportSuccessCheck : (APIResponse<Boolean>) -> Boolean {
    override fun invoke(response: APIResponse<Boolean>): Boolean {
            return numberEquals(response.errCode, 200)
    }
}
