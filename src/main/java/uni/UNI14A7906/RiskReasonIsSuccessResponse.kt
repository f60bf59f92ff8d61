/*
 * Treats a response as successful only when its errCode numerically equals 200; any other value
 * counts as failure.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

internal object RiskReasonIsSuccessResponse: (APIResponse<UTSArray<ReasonItemType>>) -> Boolean {
    override fun invoke(response: APIResponse<UTSArray<ReasonItemType>>): Boolean {
        return numberEquals(response.errCode, 200);
    }
}
