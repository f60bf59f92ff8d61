/*
 * Treats a response as successful only when the body's errCode, not the HTTP status, equals 200.
 */
package uni.UNI14A7906

import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals

object StatusSuccessCheck : (APIResponse<UTSArray<DistrictItemType>>) -> Boolean {
    override fun invoke(response: APIResponse<UTSArray<DistrictItemType>>): Boolean {
        return numberEquals(response.errCode, 200)
    }
}
